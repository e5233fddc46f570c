/*
 * Supplies HFMDataFieldsViewViewModelFactory objects for Dagger from one HFMFormDataDao provider.
 * The provider is stored at construction or by create(), and each get() resolves a DAO and
 * forwards it to newInstance.
 */
package zw.co.afrosoft.crisismodifier.viewmodelfactories;

import dagger.internal.Factory;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao;

public final class HFMDataFieldsViewViewModelFactory_Factory implements Factory<HFMDataFieldsViewViewModelFactory> {
  private final Provider<HFMFormDataDao> hfmFormDataDaoProvider;

  public HFMDataFieldsViewViewModelFactory_Factory(
      Provider<HFMFormDataDao> hfmFormDataDaoProvider) {
    this.hfmFormDataDaoProvider = hfmFormDataDaoProvider;
  }

  @Override
  public HFMDataFieldsViewViewModelFactory get() {
    return newInstance(hfmFormDataDaoProvider.get());
  }

  public static HFMDataFieldsViewViewModelFactory_Factory create(
      Provider<HFMFormDataDao> hfmFormDataDaoProvider) {
    return new HFMDataFieldsViewViewModelFactory_Factory(hfmFormDataDaoProvider);
  }

  /**
   * Builds the object directly from a DAO the caller already holds, without going through a
   * provider. get() delegates here, so this is the only place the constructor is called.
   */
  public static HFMDataFieldsViewViewModelFactory newInstance(HFMFormDataDao hfmFormDataDao) {
    return new HFMDataFieldsViewViewModelFactory(hfmFormDataDao);
  }
}
