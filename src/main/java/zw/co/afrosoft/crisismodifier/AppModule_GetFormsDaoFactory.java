/*
 * Supplies a FormDao. On each get() call it obtains the AppDatabase from its provider and passes
 * it to the module's getFormsDao, with a non-null check.
 */
package zw.co.afrosoft.crisismodifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FormDao;

public final class AppModule_GetFormsDaoFactory implements Factory<FormDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Stores the module and provider for later use by get(); no database is opened or requested at
   * construction.
   */
  public AppModule_GetFormsDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FormDao get() {
    return getFormsDao(module, appDatabaseProvider.get());
  }

  public static AppModule_GetFormsDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_GetFormsDaoFactory(module, appDatabaseProvider);
  }

  public static FormDao getFormsDao(AppModule instance, AppDatabase appDatabase) {
    // A null from getFormsDao becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getFormsDao(appDatabase));
  }
}
