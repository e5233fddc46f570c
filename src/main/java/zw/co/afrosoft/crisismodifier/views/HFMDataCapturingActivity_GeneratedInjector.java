/*
 * Declares the one entry point that member-injects an HFMDataCapturingActivity.
 */
package zw.co.afrosoft.crisismodifier.views;

public interface HFMDataCapturingActivity_GeneratedInjector {
  void injectHFMDataCapturingActivity(HFMDataCapturingActivity activity);
}
