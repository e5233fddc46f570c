/*
 * Supplies an HFMFormsActivity with its FormDao. The provider is stored when the injector is built
 * and resolved only in injectMembers, which passes the result to the static setter that assigns
 * the activity field.
 */
package zw.co.afrosoft.crisismodifier.views;

import dagger.MembersInjector;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.FormDao;

public final class HFMFormsActivity_MembersInjector implements MembersInjector<HFMFormsActivity> {
  private final Provider<FormDao> formDaoProvider;

  public HFMFormsActivity_MembersInjector(Provider<FormDao> formDaoProvider) {
    this.formDaoProvider = formDaoProvider;
  }

  public static MembersInjector<HFMFormsActivity> create(Provider<FormDao> formDaoProvider) {
    return new HFMFormsActivity_MembersInjector(formDaoProvider);
  }

  /**
   * Each call resolves the provider anew and overwrites the field.
   */
  @Override
  public void injectMembers(HFMFormsActivity instance) {
    injectFormDao(instance, formDaoProvider.get());
  }

  public static void injectFormDao(HFMFormsActivity instance, FormDao formDao) {
    instance.formDao = formDao;
  }
}
