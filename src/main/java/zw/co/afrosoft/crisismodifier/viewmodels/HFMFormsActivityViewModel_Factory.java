/*
 * Produces HFMFormsActivityViewModel instances from a FormDao provider. get() resolves the DAO on
 * each call and passes it to newInstance, which calls the view model constructor.
 */
package zw.co.afrosoft.crisismodifier.viewmodels;

import dagger.internal.Factory;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.FormDao;

public final class HFMFormsActivityViewModel_Factory implements Factory<HFMFormsActivityViewModel> {
  private final Provider<FormDao> formDaoProvider;

  public HFMFormsActivityViewModel_Factory(Provider<FormDao> formDaoProvider) {
    this.formDaoProvider = formDaoProvider;
  }

  @Override
  public HFMFormsActivityViewModel get() {
    // A new view model is returned each time; sharing of the DAO is decided by the provider.
    return newInstance(formDaoProvider.get());
  }

  public static HFMFormsActivityViewModel_Factory create(Provider<FormDao> formDaoProvider) {
    return new HFMFormsActivityViewModel_Factory(formDaoProvider);
  }

  public static HFMFormsActivityViewModel newInstance(FormDao formDao) {
    return new HFMFormsActivityViewModel(formDao);
  }
}
