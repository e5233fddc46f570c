/*
 * Constructs HFMEditDataViewModel from four DAO providers for fields, dropdowns, beneficiaries and
 * HFM form data. The providers are stored up front. Each get() resolves them in that order and
 * passes the DAOs to newInstance, whose parameter order mirrors the view model's constructor.
 */
package zw.co.afrosoft.crisismodifier.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao;

public final class HFMEditDataViewModel_Factory implements Factory<HFMEditDataViewModel> {
  private final Provider<FieldDao> fieldDaoProvider;

  private final Provider<DropdownDao> dropdownDaoProvider;

  private final Provider<BeneficiaryDao> beneficiaryDaoProvider;

  private final Provider<HFMFormDataDao> hfmFormDataDaoProvider;

  /**
   * Only the providers are stored here; no DAO is created or fetched until get() is called.
   */
  public HFMEditDataViewModel_Factory(Provider<FieldDao> fieldDaoProvider,
      Provider<DropdownDao> dropdownDaoProvider, Provider<BeneficiaryDao> beneficiaryDaoProvider,
      Provider<HFMFormDataDao> hfmFormDataDaoProvider) {
    this.fieldDaoProvider = fieldDaoProvider;
    this.dropdownDaoProvider = dropdownDaoProvider;
    this.beneficiaryDaoProvider = beneficiaryDaoProvider;
    this.hfmFormDataDaoProvider = hfmFormDataDaoProvider;
  }

  @Override
  public HFMEditDataViewModel get() {
    // All four providers are resolved on each call, left to right. If one throws, the remaining
    // providers are skipped and no view model is produced.
    return newInstance(fieldDaoProvider.get(), dropdownDaoProvider.get(), beneficiaryDaoProvider.get(), hfmFormDataDaoProvider.get());
  }

  public static HFMEditDataViewModel_Factory create(Provider<FieldDao> fieldDaoProvider,
      Provider<DropdownDao> dropdownDaoProvider, Provider<BeneficiaryDao> beneficiaryDaoProvider,
      Provider<HFMFormDataDao> hfmFormDataDaoProvider) {
    return new HFMEditDataViewModel_Factory(fieldDaoProvider, dropdownDaoProvider, beneficiaryDaoProvider, hfmFormDataDaoProvider);
  }

  /**
   * Static path that builds the view model from DAOs the caller already has. get() relies on it,
   * so constructor changes must be reflected here.
   */
  public static HFMEditDataViewModel newInstance(FieldDao fieldDao, DropdownDao dropdownDao,
      BeneficiaryDao beneficiaryDao, HFMFormDataDao hfmFormDataDao) {
    return new HFMEditDataViewModel(fieldDao, dropdownDao, beneficiaryDao, hfmFormDataDao);
  }
}
