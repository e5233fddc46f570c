/*
 * Sets the single HFMFormDataDao field, hfmFormsDataDao, on an HFMDataFieldsViewActivity. The
 * constructor or create only stores the provider, which is asked for a value when injectMembers
 * runs; the static setter then writes that value straight into the activity field.
 */
package zw.co.afrosoft.crisismodifier.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao;

public final class HFMDataFieldsViewActivity_MembersInjector implements MembersInjector<HFMDataFieldsViewActivity> {
  private final Provider<HFMFormDataDao> hfmFormsDataDaoProvider;

  public HFMDataFieldsViewActivity_MembersInjector(
      Provider<HFMFormDataDao> hfmFormsDataDaoProvider) {
    this.hfmFormsDataDaoProvider = hfmFormsDataDaoProvider;
  }

  public static MembersInjector<HFMDataFieldsViewActivity> create(
      Provider<HFMFormDataDao> hfmFormsDataDaoProvider) {
    return new HFMDataFieldsViewActivity_MembersInjector(hfmFormsDataDaoProvider);
  }

  /**
   * Calls get again on every run, so injecting the same activity twice replaces the reference with
   * whatever the provider returns then.
   */
  @Override
  public void injectMembers(HFMDataFieldsViewActivity instance) {
    injectHfmFormsDataDao(instance, hfmFormsDataDaoProvider.get());
  }

  public static void injectHfmFormsDataDao(HFMDataFieldsViewActivity instance,
      HFMFormDataDao hfmFormsDataDao) {
    instance.hfmFormsDataDao = hfmFormsDataDao;
  }
}
