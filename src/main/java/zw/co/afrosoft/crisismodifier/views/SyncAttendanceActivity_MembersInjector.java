/*
 * Fills a SyncAttendanceActivity's attendance, task and beneficiary DAO fields. The constructor or
 * create keeps three providers. injectMembers later resolves each provider with get and hands the
 * value to a static setter that writes the matching activity field directly, so those fields must
 * not be private.
 */
package zw.co.afrosoft.crisismodifier.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.AttendanceDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao;

public final class SyncAttendanceActivity_MembersInjector implements MembersInjector<SyncAttendanceActivity> {
  /**
   * Held as providers so resolution waits until injection; the scope of each returned DAO is the
   * provider's concern.
   */
  private final Provider<AttendanceDao> attendanceDaoProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<BeneficiaryDao> beneficiaryDaoProvider;

  public SyncAttendanceActivity_MembersInjector(Provider<AttendanceDao> attendanceDaoProvider,
      Provider<TaskDao> taskDaoProvider, Provider<BeneficiaryDao> beneficiaryDaoProvider) {
    this.attendanceDaoProvider = attendanceDaoProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.beneficiaryDaoProvider = beneficiaryDaoProvider;
  }

  public static MembersInjector<SyncAttendanceActivity> create(
      Provider<AttendanceDao> attendanceDaoProvider, Provider<TaskDao> taskDaoProvider,
      Provider<BeneficiaryDao> beneficiaryDaoProvider) {
    return new SyncAttendanceActivity_MembersInjector(attendanceDaoProvider, taskDaoProvider, beneficiaryDaoProvider);
  }

  /**
   * Attendance, then task, then beneficiary; an exception from one get leaves the later fields
   * unassigned.
   */
  @Override
  public void injectMembers(SyncAttendanceActivity instance) {
    injectAttendanceDao(instance, attendanceDaoProvider.get());
    injectTaskDao(instance, taskDaoProvider.get());
    injectBeneficiaryDao(instance, beneficiaryDaoProvider.get());
  }

  /**
   * Unchecked assignment that can also be called alone to replace just this DAO.
   */
  public static void injectAttendanceDao(SyncAttendanceActivity instance,
      AttendanceDao attendanceDao) {
    instance.attendanceDao = attendanceDao;
  }

  public static void injectTaskDao(SyncAttendanceActivity instance, TaskDao taskDao) {
    instance.taskDao = taskDao;
  }

  public static void injectBeneficiaryDao(SyncAttendanceActivity instance,
      BeneficiaryDao beneficiaryDao) {
    instance.beneficiaryDao = beneficiaryDao;
  }
}
