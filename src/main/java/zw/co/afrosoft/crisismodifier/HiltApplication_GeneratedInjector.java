/*
 * One-method interface; SingletonC implements it to inject HiltApplication instances.
 */
package zw.co.afrosoft.crisismodifier;

public interface HiltApplication_GeneratedInjector {
  void injectHiltApplication(HiltApplication hiltApplication);
}
