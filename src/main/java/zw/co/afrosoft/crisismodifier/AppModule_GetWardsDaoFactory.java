/*
 * Supplies a WardDao by handing a provider-supplied AppDatabase to the module's getWardsDao and
 * checking that the result is not null.
 */
package zw.co.afrosoft.crisismodifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.WardDao;

public final class AppModule_GetWardsDaoFactory implements Factory<WardDao> {
  private final AppModule module;

  /**
   * Read on each get() call, not at construction.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_GetWardsDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public WardDao get() {
    return getWardsDao(module, appDatabaseProvider.get());
  }

  public static AppModule_GetWardsDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_GetWardsDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Can be used without a factory instance, and it performs the same null check that get() relies
   * on.
   */
  public static WardDao getWardsDao(AppModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.getWardsDao(appDatabase));
  }
}
