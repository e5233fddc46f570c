/*
 * Assigns an HFMFormDataDao to an HFMDataViewActivity. The constructor and create only store the
 * provider. injectMembers asks it for the DAO and passes the value to the static setter, which
 * writes the activity field directly and can also be called on its own.
 */
package zw.co.afrosoft.crisismodifier.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao;

public final class HFMDataViewActivity_MembersInjector implements MembersInjector<HFMDataViewActivity> {
  private final Provider<HFMFormDataDao> hfmFormDataDaoProvider;

  public HFMDataViewActivity_MembersInjector(Provider<HFMFormDataDao> hfmFormDataDaoProvider) {
    this.hfmFormDataDaoProvider = hfmFormDataDaoProvider;
  }

  public static MembersInjector<HFMDataViewActivity> create(
      Provider<HFMFormDataDao> hfmFormDataDaoProvider) {
    return new HFMDataViewActivity_MembersInjector(hfmFormDataDaoProvider);
  }

  @Override
  public void injectMembers(HFMDataViewActivity instance) {
    injectHfmFormDataDao(instance, hfmFormDataDaoProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null argument clears the field.
   */
  public static void injectHfmFormDataDao(HFMDataViewActivity instance,
      HFMFormDataDao hfmFormDataDao) {
    instance.hfmFormDataDao = hfmFormDataDao;
  }
}
