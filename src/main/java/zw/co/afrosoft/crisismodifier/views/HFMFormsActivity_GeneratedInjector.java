/*
 * Declares the one entry point that member-injects an HFMFormsActivity.
 */
package zw.co.afrosoft.crisismodifier.views;

public interface HFMFormsActivity_GeneratedInjector {
  void injectHFMFormsActivity(HFMFormsActivity activity);
}
