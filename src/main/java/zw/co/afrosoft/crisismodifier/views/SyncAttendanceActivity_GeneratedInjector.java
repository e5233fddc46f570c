/*
 * Declares the one entry point that member-injects a SyncAttendanceActivity.
 */
package zw.co.afrosoft.crisismodifier.views;

public interface SyncAttendanceActivity_GeneratedInjector {
  void injectSyncAttendanceActivity(SyncAttendanceActivity activity);
}
