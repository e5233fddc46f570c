/*
 * Fills the task, beneficiary and attendance DAO fields of a HomeFragment, following the same
 * pattern as the dashboard injector with a third Provider. Each injectMembers call pulls one value
 * from every Provider, in task, beneficiary, attendance order, and passes it to a static setter
 * that writes the field directly. The static create method only wraps the constructor, so both
 * ways of building yield an injector bound to the same three Providers.
 */
package zw.co.afrosoft.crisismodifier.views.ui.home;

import dagger.MembersInjector;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.AttendanceDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao;

public final class HomeFragment_MembersInjector implements MembersInjector<HomeFragment> {
  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<BeneficiaryDao> beneficiaryDaoProvider;

  private final Provider<AttendanceDao> attendanceDaoProvider;

  public HomeFragment_MembersInjector(
      Provider<TaskDao> taskDaoProvider,
      Provider<BeneficiaryDao> beneficiaryDaoProvider,
      Provider<AttendanceDao> attendanceDaoProvider) {
    this.taskDaoProvider = taskDaoProvider;
    this.beneficiaryDaoProvider = beneficiaryDaoProvider;
    this.attendanceDaoProvider = attendanceDaoProvider;
  }

  public static MembersInjector<HomeFragment> create(
      Provider<TaskDao> taskDaoProvider,
      Provider<BeneficiaryDao> beneficiaryDaoProvider,
      Provider<AttendanceDao> attendanceDaoProvider) {
        return new HomeFragment_MembersInjector(
          taskDaoProvider, beneficiaryDaoProvider, attendanceDaoProvider);
  }

  @Override
  public void injectMembers(HomeFragment instance) {
    // Nothing is null-checked here, so whatever a Provider returns, including null, is stored in
    // the fragment's field.
    injectTaskDao(instance, taskDaoProvider.get());
    injectBeneficiaryDao(instance, beneficiaryDaoProvider.get());
    injectAttendanceDao(instance, attendanceDaoProvider.get());
  }

  /**
   * Direct field writes need taskDao, beneficiaryDao and attendanceDao to be visible from this
   * package, so none of them can be private in HomeFragment.
   */
  public static void injectTaskDao(HomeFragment instance, TaskDao taskDao) {
    instance.taskDao = taskDao;
  }

  public static void injectBeneficiaryDao(HomeFragment instance, BeneficiaryDao beneficiaryDao) {
    instance.beneficiaryDao = beneficiaryDao;
  }

  public static void injectAttendanceDao(HomeFragment instance, AttendanceDao attendanceDao) {
    instance.attendanceDao = attendanceDao;
  }
}
