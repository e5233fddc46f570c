/*
 * Constructs HFMDataCapturingViewModel from four DAO providers covering fields, dropdowns,
 * beneficiaries and HFM form data. The providers are stored at construction. get() resolves all
 * four and passes them to newInstance in the order field, dropdown, beneficiary, form data, which
 * matches the view model's constructor.
 */
package zw.co.afrosoft.crisismodifier.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao;

public final class HFMDataCapturingViewModel_Factory implements Factory<HFMDataCapturingViewModel> {
  private final Provider<FieldDao> fieldDaoProvider;

  private final Provider<DropdownDao> dropdownDaoProvider;

  private final Provider<BeneficiaryDao> beneficiaryDaoProvider;

  private final Provider<HFMFormDataDao> hfmFormDataDaoProvider;

  /**
   * Holds providers rather than DAOs, so no DAO is obtained until get() runs.
   */
  public HFMDataCapturingViewModel_Factory(Provider<FieldDao> fieldDaoProvider,
      Provider<DropdownDao> dropdownDaoProvider, Provider<BeneficiaryDao> beneficiaryDaoProvider,
      Provider<HFMFormDataDao> hfmFormDataDaoProvider) {
    this.fieldDaoProvider = fieldDaoProvider;
    this.dropdownDaoProvider = dropdownDaoProvider;
    this.beneficiaryDaoProvider = beneficiaryDaoProvider;
    this.hfmFormDataDaoProvider = hfmFormDataDaoProvider;
  }

  @Override
  public HFMDataCapturingViewModel get() {
    // Providers are resolved on every call, left to right, so each get() yields a new view model.
    // Whether the DAOs behind it are shared rests on the providers' scoping.
    return newInstance(fieldDaoProvider.get(), dropdownDaoProvider.get(), beneficiaryDaoProvider.get(), hfmFormDataDaoProvider.get());
  }

  public static HFMDataCapturingViewModel_Factory create(Provider<FieldDao> fieldDaoProvider,
      Provider<DropdownDao> dropdownDaoProvider, Provider<BeneficiaryDao> beneficiaryDaoProvider,
      Provider<HFMFormDataDao> hfmFormDataDaoProvider) {
    return new HFMDataCapturingViewModel_Factory(fieldDaoProvider, dropdownDaoProvider, beneficiaryDaoProvider, hfmFormDataDaoProvider);
  }

  /**
   * Direct constructor call that get() uses. Its argument order must stay aligned with the view
   * model's constructor.
   */
  public static HFMDataCapturingViewModel newInstance(FieldDao fieldDao, DropdownDao dropdownDao,
      BeneficiaryDao beneficiaryDao, HFMFormDataDao hfmFormDataDao) {
    return new HFMDataCapturingViewModel(fieldDao, dropdownDao, beneficiaryDao, hfmFormDataDao);
  }
}
