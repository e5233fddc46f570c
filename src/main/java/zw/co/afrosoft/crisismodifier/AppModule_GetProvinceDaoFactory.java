/*
 * Supplies a ProvinceDao: get() draws an AppDatabase from its provider and passes it to the
 * module's getProvinceDao, whose result is checked for null.
 */
package zw.co.afrosoft.crisismodifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.ProvinceDao;

public final class AppModule_GetProvinceDaoFactory implements Factory<ProvinceDao> {
  private final AppModule module;

  /**
   * This provider alone decides which database instance the dao comes from; the factory never
   * holds the database itself.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_GetProvinceDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public ProvinceDao get() {
    return getProvinceDao(module, appDatabaseProvider.get());
  }

  public static AppModule_GetProvinceDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    // Static creator taking the same two arguments as the constructor.
    return new AppModule_GetProvinceDaoFactory(module, appDatabaseProvider);
  }

  public static ProvinceDao getProvinceDao(AppModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.getProvinceDao(appDatabase));
  }
}
