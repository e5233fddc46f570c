/*
 * Fills a DownloadLookupActivity's repository and DAO fields from nine javax.inject providers. The
 * providers are captured at construction, either directly or through create, and nothing is
 * resolved until injectMembers runs. That method calls get on each provider in turn and hands the
 * result to a matching static setter that assigns the activity field. The setters write the fields
 * directly, so those fields on the activity cannot be private. They can also be called alone to
 * set one dependency, for example a stub DAO in a test.
 */
package zw.co.afrosoft.crisismodifier.views;

import dagger.MembersInjector;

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

public final class DownloadLookupActivity_MembersInjector implements MembersInjector<DownloadLookupActivity> {
  /**
   * Each provider is kept rather than its value so that lookups wait until injection time; whether
   * get returns a shared or a fresh object is decided by the provider, not here.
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
   * Only stores the nine providers; a null provider is not rejected here and would only surface as
   * a NullPointerException when injectMembers calls get on it.
   */
  public DownloadLookupActivity_MembersInjector(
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

  /**
   * Static factory that builds the same injector as the constructor, taking the providers in the
   * same order.
   */
  public static MembersInjector<DownloadLookupActivity> create(
      Provider<BeneficiaryRepository> beneficiaryRepositoryProvider,
      Provider<BeneficiaryDao> beneficiaryDaoProvider, Provider<ProvinceDao> provinceDaoProvider,
      Provider<DistrictDao> districtDaoProvider, Provider<WardDao> wardDaoProvider,
      Provider<TaskDao> taskDaoProvider, Provider<FormDao> formDaoProvider,
      Provider<FieldDao> fieldDaoProvider, Provider<DropdownDao> dropdownDaoProvider) {
    return new DownloadLookupActivity_MembersInjector(beneficiaryRepositoryProvider, beneficiaryDaoProvider, provinceDaoProvider, districtDaoProvider, wardDaoProvider, taskDaoProvider, formDaoProvider, fieldDaoProvider, dropdownDaoProvider);
  }

  /**
   * Resolves and assigns in the order written: repository first, then the beneficiary, province,
   * district, ward, task, form, field and dropdown DAOs. Each get happens right before its
   * assignment, so if one provider throws, the fields after it stay unset while those before it
   * are already assigned.
   */
  @Override
  public void injectMembers(DownloadLookupActivity instance) {
    injectBeneficiaryRepository(instance, beneficiaryRepositoryProvider.get());
    injectBeneficiaryDao(instance, beneficiaryDaoProvider.get());
    injectProvinceDao(instance, provinceDaoProvider.get());
    injectDistrictDao(instance, districtDaoProvider.get());
    injectWardDao(instance, wardDaoProvider.get());
    injectTaskDao(instance, taskDaoProvider.get());
    injectFormDao(instance, formDaoProvider.get());
    injectFieldDao(instance, fieldDaoProvider.get());
    injectDropdownDao(instance, dropdownDaoProvider.get());
  }

  /**
   * Each static setter performs one plain field assignment with no null check, so passing null
   * clears the activity's reference.
   */
  public static void injectBeneficiaryRepository(DownloadLookupActivity instance,
      BeneficiaryRepository beneficiaryRepository) {
    instance.beneficiaryRepository = beneficiaryRepository;
  }

  public static void injectBeneficiaryDao(DownloadLookupActivity instance,
      BeneficiaryDao beneficiaryDao) {
    instance.beneficiaryDao = beneficiaryDao;
  }

  public static void injectProvinceDao(DownloadLookupActivity instance, ProvinceDao provinceDao) {
    instance.provinceDao = provinceDao;
  }

  public static void injectDistrictDao(DownloadLookupActivity instance, DistrictDao districtDao) {
    instance.districtDao = districtDao;
  }

  public static void injectWardDao(DownloadLookupActivity instance, WardDao wardDao) {
    instance.wardDao = wardDao;
  }

  public static void injectTaskDao(DownloadLookupActivity instance, TaskDao taskDao) {
    instance.taskDao = taskDao;
  }

  public static void injectFormDao(DownloadLookupActivity instance, FormDao formDao) {
    instance.formDao = formDao;
  }

  public static void injectFieldDao(DownloadLookupActivity instance, FieldDao fieldDao) {
    instance.fieldDao = fieldDao;
  }

  public static void injectDropdownDao(DownloadLookupActivity instance, DropdownDao dropdownDao) {
    instance.dropdownDao = dropdownDao;
  }
}
