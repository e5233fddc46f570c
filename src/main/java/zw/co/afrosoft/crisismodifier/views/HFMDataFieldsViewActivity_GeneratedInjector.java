/*
 * Declares the one entry point that member-injects an HFMDataFieldsViewActivity.
 */
package zw.co.afrosoft.crisismodifier.views;

public interface HFMDataFieldsViewActivity_GeneratedInjector {
  void injectHFMDataFieldsViewActivity(HFMDataFieldsViewActivity activity);
}
