/*
 * Supplies a DistrictDao: get() fetches an AppDatabase from its provider and passes it to the
 * module's getDistrictDao, which must not return null.
 */
package zw.co.afrosoft.crisismodifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DistrictDao;

public final class AppModule_GetDistrictDaoFactory implements Factory<DistrictDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_GetDistrictDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DistrictDao get() {
    // The provider's get() runs before the module method, since its result is that method's
    // argument.
    return getDistrictDao(module, appDatabaseProvider.get());
  }

  public static AppModule_GetDistrictDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_GetDistrictDaoFactory(module, appDatabaseProvider);
  }

  public static DistrictDao getDistrictDao(AppModule instance, AppDatabase appDatabase) {
    // A null return from the module method ends in a NullPointerException instead of a null dao.
    return Preconditions.checkNotNullFromProvides(instance.getDistrictDao(appDatabase));
  }
}
