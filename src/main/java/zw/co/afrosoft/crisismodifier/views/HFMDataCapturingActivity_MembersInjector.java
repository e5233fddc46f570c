/*
 * Fills an HFMDataCapturingActivity's four DAO fields from javax.inject providers. The constructor
 * or create stores the providers, and they are only resolved inside injectMembers. That method
 * calls get on each provider and passes the value to a static setter, which writes the activity
 * field directly. The fields must therefore be visible within this package.
 */
package zw.co.afrosoft.crisismodifier.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao;

public final class HFMDataCapturingActivity_MembersInjector implements MembersInjector<HFMDataCapturingActivity> {
  /**
   * Providers, not resolved DAOs, are held so each injectMembers call obtains values at that
   * moment; whether values are shared between calls depends on the provider's own scope.
   */
  private final Provider<FieldDao> fieldDaoProvider;

  private final Provider<DropdownDao> dropdownDaoProvider;

  private final Provider<BeneficiaryDao> beneficiaryDaoProvider;

  private final Provider<HFMFormDataDao> hfmFormDataDaoProvider;

  public HFMDataCapturingActivity_MembersInjector(Provider<FieldDao> fieldDaoProvider,
      Provider<DropdownDao> dropdownDaoProvider, Provider<BeneficiaryDao> beneficiaryDaoProvider,
      Provider<HFMFormDataDao> hfmFormDataDaoProvider) {
    this.fieldDaoProvider = fieldDaoProvider;
    this.dropdownDaoProvider = dropdownDaoProvider;
    this.beneficiaryDaoProvider = beneficiaryDaoProvider;
    this.hfmFormDataDaoProvider = hfmFormDataDaoProvider;
  }

  public static MembersInjector<HFMDataCapturingActivity> create(
      Provider<FieldDao> fieldDaoProvider, Provider<DropdownDao> dropdownDaoProvider,
      Provider<BeneficiaryDao> beneficiaryDaoProvider,
      Provider<HFMFormDataDao> hfmFormDataDaoProvider) {
    return new HFMDataCapturingActivity_MembersInjector(fieldDaoProvider, dropdownDaoProvider, beneficiaryDaoProvider, hfmFormDataDaoProvider);
  }

  /**
   * Order is field, dropdown, beneficiary, then form-data DAO; a get that throws leaves the later
   * fields unassigned while the earlier ones keep their new values.
   */
  @Override
  public void injectMembers(HFMDataCapturingActivity instance) {
    injectFieldDao(instance, fieldDaoProvider.get());
    injectDropdownDao(instance, dropdownDaoProvider.get());
    injectBeneficiaryDao(instance, beneficiaryDaoProvider.get());
    injectHfmFormDataDao(instance, hfmFormDataDaoProvider.get());
  }

  /**
   * Each setter assigns its argument without checks and may be called alone, for example to swap
   * in one DAO without touching the rest.
   */
  public static void injectFieldDao(HFMDataCapturingActivity instance, FieldDao fieldDao) {
    instance.fieldDao = fieldDao;
  }

  public static void injectDropdownDao(HFMDataCapturingActivity instance, DropdownDao dropdownDao) {
    instance.dropdownDao = dropdownDao;
  }

  public static void injectBeneficiaryDao(HFMDataCapturingActivity instance,
      BeneficiaryDao beneficiaryDao) {
    instance.beneficiaryDao = beneficiaryDao;
  }

  public static void injectHfmFormDataDao(HFMDataCapturingActivity instance,
      HFMFormDataDao hfmFormDataDao) {
    instance.hfmFormDataDao = hfmFormDataDao;
  }
}
