/*
 * Creates SyncAttendanceViewModel from providers of the attendance, task and beneficiary DAOs plus
 * an AttendanceSyncCallBack listener. The providers are stored at construction. get() resolves all
 * four in that order and passes them to newInstance, so the listener reaches the view model
 * through its constructor along with the DAOs.
 */
package zw.co.afrosoft.crisismodifier.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.interfaces.AttendanceSyncCallBack;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.AttendanceDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao;

public final class SyncAttendanceViewModel_Factory implements Factory<SyncAttendanceViewModel> {
  private final Provider<AttendanceDao> attendanceDaoProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<BeneficiaryDao> beneficiaryDaoProvider;

  /**
   * The callback is injected like the DAOs. Whatever binding supplies AttendanceSyncCallBack in
   * the graph decides which listener the view model is built with.
   */
  private final Provider<AttendanceSyncCallBack> listenerProvider;

  public SyncAttendanceViewModel_Factory(Provider<AttendanceDao> attendanceDaoProvider,
      Provider<TaskDao> taskDaoProvider, Provider<BeneficiaryDao> beneficiaryDaoProvider,
      Provider<AttendanceSyncCallBack> listenerProvider) {
    this.attendanceDaoProvider = attendanceDaoProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.beneficiaryDaoProvider = beneficiaryDaoProvider;
    this.listenerProvider = listenerProvider;
  }

  @Override
  public SyncAttendanceViewModel get() {
    // Each call resolves all four providers, left to right, and returns a new view model. The
    // listener is fetched per call like the DAOs, so its lifetime follows that provider's scope.
    return newInstance(attendanceDaoProvider.get(), taskDaoProvider.get(), beneficiaryDaoProvider.get(), listenerProvider.get());
  }

  public static SyncAttendanceViewModel_Factory create(
      Provider<AttendanceDao> attendanceDaoProvider, Provider<TaskDao> taskDaoProvider,
      Provider<BeneficiaryDao> beneficiaryDaoProvider,
      Provider<AttendanceSyncCallBack> listenerProvider) {
    return new SyncAttendanceViewModel_Factory(attendanceDaoProvider, taskDaoProvider, beneficiaryDaoProvider, listenerProvider);
  }

  /**
   * Builds the view model from resolved dependencies. get() delegates here, so the argument order
   * must match the view model's constructor.
   */
  public static SyncAttendanceViewModel newInstance(AttendanceDao attendanceDao, TaskDao taskDao,
      BeneficiaryDao beneficiaryDao, AttendanceSyncCallBack listener) {
    return new SyncAttendanceViewModel(attendanceDao, taskDao, beneficiaryDao, listener);
  }
}
