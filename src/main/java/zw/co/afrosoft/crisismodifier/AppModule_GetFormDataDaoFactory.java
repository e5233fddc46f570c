/*
 * Supplies an HFMFormDataDao by passing a provider-supplied AppDatabase to the module's
 * getFormDataDao and refusing a null result.
 */
package zw.co.afrosoft.crisismodifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao;

/**
 * Factory extends the javax.inject Provider interface, so this class can be handed anywhere a
 * Provider of HFMFormDataDao is expected.
 */
public final class AppModule_GetFormDataDaoFactory implements Factory<HFMFormDataDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_GetFormDataDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public HFMFormDataDao get() {
    return getFormDataDao(module, appDatabaseProvider.get());
  }

  public static AppModule_GetFormDataDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_GetFormDataDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Usable directly with an existing module and database, and it applies the same null check that
   * get() goes through.
   */
  public static HFMFormDataDao getFormDataDao(AppModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.getFormDataDao(appDatabase));
  }
}
