/*
 * Declares the one entry point that member-injects a DownloadLookupActivity.
 */
package zw.co.afrosoft.crisismodifier.views;

public interface DownloadLookupActivity_GeneratedInjector {
  void injectDownloadLookupActivity(DownloadLookupActivity activity);
}
