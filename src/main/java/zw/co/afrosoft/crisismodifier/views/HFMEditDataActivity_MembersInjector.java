/*
 * Gives an HFMEditDataActivity its field, dropdown, beneficiary and form-data DAOs, the same four
 * dependencies as the capturing activity. The four providers are held from construction or create
 * and consulted only when injectMembers runs. injectMembers pulls one value from each and routes
 * it through a static setter that assigns the activity's field directly, so the activity must
 * expose those fields to this package.
 */
package zw.co.afrosoft.crisismodifier.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao;

public final class HFMEditDataActivity_MembersInjector implements MembersInjector<HFMEditDataActivity> {
  /**
   * Deferred lookup: the DAO instances are obtained per injectMembers call, and whether repeated
   * calls see the same object is up to each provider.
   */
  private final Provider<FieldDao> fieldDaoProvider;

  private final Provider<DropdownDao> dropdownDaoProvider;

  private final Provider<BeneficiaryDao> beneficiaryDaoProvider;

  private final Provider<HFMFormDataDao> hfmFormDataDaoProvider;

  public HFMEditDataActivity_MembersInjector(Provider<FieldDao> fieldDaoProvider,
      Provider<DropdownDao> dropdownDaoProvider, Provider<BeneficiaryDao> beneficiaryDaoProvider,
      Provider<HFMFormDataDao> hfmFormDataDaoProvider) {
    this.fieldDaoProvider = fieldDaoProvider;
    this.dropdownDaoProvider = dropdownDaoProvider;
    this.beneficiaryDaoProvider = beneficiaryDaoProvider;
    this.hfmFormDataDaoProvider = hfmFormDataDaoProvider;
  }

  public static MembersInjector<HFMEditDataActivity> create(Provider<FieldDao> fieldDaoProvider,
      Provider<DropdownDao> dropdownDaoProvider, Provider<BeneficiaryDao> beneficiaryDaoProvider,
      Provider<HFMFormDataDao> hfmFormDataDaoProvider) {
    return new HFMEditDataActivity_MembersInjector(fieldDaoProvider, dropdownDaoProvider, beneficiaryDaoProvider, hfmFormDataDaoProvider);
  }

  /**
   * Assignments happen one after another in this order; if a provider's get throws partway, only
   * the fields before it have been set.
   */
  @Override
  public void injectMembers(HFMEditDataActivity instance) {
    injectFieldDao(instance, fieldDaoProvider.get());
    injectDropdownDao(instance, dropdownDaoProvider.get());
    injectBeneficiaryDao(instance, beneficiaryDaoProvider.get());
    injectHfmFormDataDao(instance, hfmFormDataDaoProvider.get());
  }

  public static void injectFieldDao(HFMEditDataActivity instance, FieldDao fieldDao) {
    instance.fieldDao = fieldDao;
  }

  public static void injectDropdownDao(HFMEditDataActivity instance, DropdownDao dropdownDao) {
    instance.dropdownDao = dropdownDao;
  }

  public static void injectBeneficiaryDao(HFMEditDataActivity instance,
      BeneficiaryDao beneficiaryDao) {
    instance.beneficiaryDao = beneficiaryDao;
  }

  /**
   * Like the other setters, a single unchecked assignment usable on its own.
   */
  public static void injectHfmFormDataDao(HFMEditDataActivity instance,
      HFMFormDataDao hfmFormDataDao) {
    instance.hfmFormDataDao = hfmFormDataDao;
  }
}
