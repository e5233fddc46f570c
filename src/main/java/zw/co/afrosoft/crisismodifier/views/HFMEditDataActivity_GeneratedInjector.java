/*
 * Declares the one entry point that member-injects an HFMEditDataActivity.
 */
package zw.co.afrosoft.crisismodifier.views;

public interface HFMEditDataActivity_GeneratedInjector {
  void injectHFMEditDataActivity(HFMEditDataActivity activity);
}
