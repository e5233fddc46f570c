/*
 * Supplies DownloadLookupViewModel instances from nine providers: a remote BeneficiaryRepository
 * and eight local DAOs for beneficiaries, provinces, districts, wards, tasks, forms, fields and
 * dropdowns. The constructor or create() only stores the providers. get() resolves each provider
 * once, in declaration order, and hands the results to newInstance. newInstance then calls the
 * view model constructor with arguments in that same order.
 */
package zw.co.afrosoft.crisismodifier.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DistrictDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FormDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.ProvinceDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.WardDao;
import zw.co.afrosoft.crisismodifier.repositories.remote.BeneficiaryRepository;

public final class DownloadLookupViewModel_Factory implements Factory<DownloadLookupViewModel> {
  /**
   * This is the only non-DAO dependency. The other eight providers all yield local DAO types.
   */
  private final Provider<BeneficiaryRepository> beneficiaryRepositoryProvider;

  private final Provider<BeneficiaryDao> beneficiaryDaoProvider;

  private final Provider<ProvinceDao> provinceDaoProvider;

  private final Provider<DistrictDao> districtDaoProvider;

  private final Provider<WardDao> wardDaoProvider;

  private final Provider<TaskDao> taskDaoProvider;

  private final Provider<FormDao> formDaoProvider;

  private final Provider<FieldDao> fieldDaoProvider;

  private final Provider<DropdownDao> dropdownDaoProvider;

  /**
   * Every parameter has a distinct type, so passing providers in the wrong order fails to compile
   * rather than wiring the wrong DAO.
   */
  public DownloadLookupViewModel_Factory(
      Provider<BeneficiaryRepository> beneficiaryRepositoryProvider,
      Provider<BeneficiaryDao> beneficiaryDaoProvider, Provider<ProvinceDao> provinceDaoProvider,
      Provider<DistrictDao> districtDaoProvider, Provider<WardDao> wardDaoProvider,
      Provider<TaskDao> taskDaoProvider, Provider<FormDao> formDaoProvider,
      Provider<FieldDao> fieldDaoProvider, Provider<DropdownDao> dropdownDaoProvider) {
    this.beneficiaryRepositoryProvider = beneficiaryRepositoryProvider;
    this.beneficiaryDaoProvider = beneficiaryDaoProvider;
    this.provinceDaoProvider = provinceDaoProvider;
    this.districtDaoProvider = districtDaoProvider;
    this.wardDaoProvider = wardDaoProvider;
    this.taskDaoProvider = taskDaoProvider;
    this.formDaoProvider = formDaoProvider;
    this.fieldDaoProvider = fieldDaoProvider;
    this.dropdownDaoProvider = dropdownDaoProvider;
  }

  @Override
  public DownloadLookupViewModel get() {
    // All nine providers are asked for a value on every call, left to right. If one provider
    // throws, construction stops before the view model exists and the later providers are not
    // consulted.
    return newInstance(beneficiaryRepositoryProvider.get(), beneficiaryDaoProvider.get(), provinceDaoProvider.get(), districtDaoProvider.get(), wardDaoProvider.get(), taskDaoProvider.get(), formDaoProvider.get(), fieldDaoProvider.get(), dropdownDaoProvider.get());
  }

  /**
   * Static equivalent of the constructor. It returns a new factory each time and adds no caching.
   */
  public static DownloadLookupViewModel_Factory create(
      Provider<BeneficiaryRepository> beneficiaryRepositoryProvider,
      Provider<BeneficiaryDao> beneficiaryDaoProvider, Provider<ProvinceDao> provinceDaoProvider,
      Provider<DistrictDao> districtDaoProvider, Provider<WardDao> wardDaoProvider,
      Provider<TaskDao> taskDaoProvider, Provider<FormDao> formDaoProvider,
      Provider<FieldDao> fieldDaoProvider, Provider<DropdownDao> dropdownDaoProvider) {
    return new DownloadLookupViewModel_Factory(beneficiaryRepositoryProvider, beneficiaryDaoProvider, provinceDaoProvider, districtDaoProvider, wardDaoProvider, taskDaoProvider, formDaoProvider, fieldDaoProvider, dropdownDaoProvider);
  }

  /**
   * Builds the view model from already resolved dependencies, bypassing the providers. get()
   * delegates here, so any change to the view model's constructor signature must be mirrored in
   * this parameter list.
   */
  public static DownloadLookupViewModel newInstance(BeneficiaryRepository beneficiaryRepository,
      BeneficiaryDao beneficiaryDao, ProvinceDao provinceDao, DistrictDao districtDao,
      WardDao wardDao, TaskDao taskDao, FormDao formDao, FieldDao fieldDao,
      DropdownDao dropdownDao) {
    return new DownloadLookupViewModel(beneficiaryRepository, beneficiaryDao, provinceDao, districtDao, wardDao, taskDao, formDao, fieldDao, dropdownDao);
  }
}
