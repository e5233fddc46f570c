/*
 * Declares the single method through which a DashboardFragment gets its fields filled.
 */
package zw.co.afrosoft.crisismodifier.views.ui.dashboard;

public interface DashboardFragment_GeneratedInjector {
  void injectDashboardFragment(DashboardFragment fragment);
}
