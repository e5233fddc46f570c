/*
 * Supplies a TaskDao: get() fetches an AppDatabase from the provider and passes it to the module's
 * getTaskDao, which must return a non-null dao.
 */
package zw.co.afrosoft.crisismodifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao;

public final class AppModule_GetTaskDaoFactory implements Factory<TaskDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_GetTaskDaoFactory(AppModule module, Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public TaskDao get() {
    // Evaluated fresh on every call; no result is kept between calls.
    return getTaskDao(module, appDatabaseProvider.get());
  }

  public static AppModule_GetTaskDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_GetTaskDaoFactory(module, appDatabaseProvider);
  }

  public static TaskDao getTaskDao(AppModule instance, AppDatabase appDatabase) {
    // Throws NullPointerException rather than returning null when getTaskDao yields null.
    return Preconditions.checkNotNullFromProvides(instance.getTaskDao(appDatabase));
  }
}
