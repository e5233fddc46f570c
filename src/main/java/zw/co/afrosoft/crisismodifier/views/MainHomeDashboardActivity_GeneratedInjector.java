/*
 * Declares the one entry point that member-injects a MainHomeDashboardActivity.
 */
package zw.co.afrosoft.crisismodifier.views;

public interface MainHomeDashboardActivity_GeneratedInjector {
  void injectMainHomeDashboardActivity(MainHomeDashboardActivity activity);
}
