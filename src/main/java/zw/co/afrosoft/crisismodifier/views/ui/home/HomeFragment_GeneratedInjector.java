/*
 * Declares the single method through which a HomeFragment gets its fields filled.
 */
package zw.co.afrosoft.crisismodifier.views.ui.home;

public interface HomeFragment_GeneratedInjector {
  void injectHomeFragment(HomeFragment fragment);
}
