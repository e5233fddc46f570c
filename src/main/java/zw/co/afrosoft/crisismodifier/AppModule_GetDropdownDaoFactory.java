/*
 * Supplies a DropdownDao by pairing the module with an AppDatabase drawn from a provider at call
 * time. It checks that the module does not return null.
 */
package zw.co.afrosoft.crisismodifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao;

public final class AppModule_GetDropdownDaoFactory implements Factory<DropdownDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  /**
   * Both arguments are stored unchanged, and the database is not requested until get() runs, so
   * building the factory touches no database.
   */
  public AppModule_GetDropdownDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public DropdownDao get() {
    return getDropdownDao(module, appDatabaseProvider.get());
  }

  /**
   * Equivalent to calling the constructor with the same module and provider.
   */
  public static AppModule_GetDropdownDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_GetDropdownDaoFactory(module, appDatabaseProvider);
  }

  public static DropdownDao getDropdownDao(AppModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.getDropdownDao(appDatabase));
  }
}
