/*
 * Produces HFMDataViewViewModel instances from a single HFMFormDataDao provider. Each get()
 * resolves the DAO and hands it to newInstance, which calls the constructor.
 */
package zw.co.afrosoft.crisismodifier.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao;

public final class HFMDataViewViewModel_Factory implements Factory<HFMDataViewViewModel> {
  private final Provider<HFMFormDataDao> hfmFormDataDaoProvider;

  public HFMDataViewViewModel_Factory(Provider<HFMFormDataDao> hfmFormDataDaoProvider) {
    this.hfmFormDataDaoProvider = hfmFormDataDaoProvider;
  }

  @Override
  public HFMDataViewViewModel get() {
    // The provider is consulted on every call, so each result is a new view model.
    return newInstance(hfmFormDataDaoProvider.get());
  }

  public static HFMDataViewViewModel_Factory create(
      Provider<HFMFormDataDao> hfmFormDataDaoProvider) {
    return new HFMDataViewViewModel_Factory(hfmFormDataDaoProvider);
  }

  public static HFMDataViewViewModel newInstance(HFMFormDataDao hfmFormDataDao) {
    return new HFMDataViewViewModel(hfmFormDataDao);
  }
}
