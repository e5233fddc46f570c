/*
 * Produces HFMDataFieldsViewViewModel instances from a single HFMFormDataDao provider. The DAO is
 * resolved on each get() and forwarded to newInstance.
 */
package zw.co.afrosoft.crisismodifier.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao;

public final class HFMDataFieldsViewViewModel_Factory implements Factory<HFMDataFieldsViewViewModel> {
  private final Provider<HFMFormDataDao> hfmDataFormDaoProvider;

  public HFMDataFieldsViewViewModel_Factory(Provider<HFMFormDataDao> hfmDataFormDaoProvider) {
    this.hfmDataFormDaoProvider = hfmDataFormDaoProvider;
  }

  @Override
  public HFMDataFieldsViewViewModel get() {
    // A fresh view model is built on every call; this factory caches nothing.
    return newInstance(hfmDataFormDaoProvider.get());
  }

  public static HFMDataFieldsViewViewModel_Factory create(
      Provider<HFMFormDataDao> hfmDataFormDaoProvider) {
    // Equivalent to the public constructor. Neither checks the provider, so a null provider only
    // fails once get() runs.
    return new HFMDataFieldsViewViewModel_Factory(hfmDataFormDaoProvider);
  }

  public static HFMDataFieldsViewViewModel newInstance(HFMFormDataDao hfmDataFormDao) {
    return new HFMDataFieldsViewViewModel(hfmDataFormDao);
  }
}
