/*
 * Fills the task and beneficiary DAO fields of a DashboardFragment from two Providers held since
 * construction. Each injectMembers call asks each Provider for a value and hands it to the
 * matching static setter, which writes straight into the fragment's field. The static setters can
 * also be called directly with values already in hand.
 */
package zw.co.afrosoft.crisismodifier.views.ui.dashboard;

import dagger.MembersInjector;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao;

public final class DashboardFragment_MembersInjector
    implements MembersInjector<DashboardFragment> {
  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<BeneficiaryDao> beneficiaryDaoProvider;

  public DashboardFragment_MembersInjector(Provider<TaskDao> taskDaoProvider,
      Provider<BeneficiaryDao> beneficiaryDaoProvider) {
    this.taskDaoProvider = taskDaoProvider;
    this.beneficiaryDaoProvider = beneficiaryDaoProvider;
  }

  public static MembersInjector<DashboardFragment> create(Provider<TaskDao> taskDaoProvider,
      Provider<BeneficiaryDao> beneficiaryDaoProvider) {
    return new DashboardFragment_MembersInjector(taskDaoProvider, beneficiaryDaoProvider);
  }

  @Override
  public void injectMembers(DashboardFragment instance) {
    // The task DAO is set before the beneficiary DAO, and each get() may return a new or shared
    // instance depending on how the Provider is bound.
    injectTaskDao(instance, taskDaoProvider.get());
    injectBeneficiaryDao(instance, beneficiaryDaoProvider.get());
  }

  /**
   * Assigns the field directly, so the field cannot be private in DashboardFragment.
   */
  public static void injectTaskDao(DashboardFragment instance, TaskDao taskDao) {
    instance.taskDao = taskDao;
  }

  public static void injectBeneficiaryDao(DashboardFragment instance,
      BeneficiaryDao beneficiaryDao) {
    instance.beneficiaryDao = beneficiaryDao;
  }
}
