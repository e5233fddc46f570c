/*
 * Declares the one entry point that member-injects an HFMDataViewActivity.
 */
package zw.co.afrosoft.crisismodifier.views;

public interface HFMDataViewActivity_GeneratedInjector {
  void injectHFMDataViewActivity(HFMDataViewActivity activity);
}
