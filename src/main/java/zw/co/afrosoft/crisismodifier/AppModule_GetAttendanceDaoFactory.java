/*
 * Supplies an AttendanceDao on demand. It first pulls an AppDatabase from its provider, then
 * passes it to the module's getAttendanceDao method and rejects a null result.
 */
package zw.co.afrosoft.crisismodifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.AttendanceDao;

public final class AppModule_GetAttendanceDaoFactory implements Factory<AttendanceDao> {
  private final AppModule module;

  /**
   * Resolved lazily: get() asks it for the database on every call, so no database is needed when
   * the factory is built.
   */
  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_GetAttendanceDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public AttendanceDao get() {
    return getAttendanceDao(module, appDatabaseProvider.get());
  }

  public static AppModule_GetAttendanceDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_GetAttendanceDaoFactory(module, appDatabaseProvider);
  }

  public static AttendanceDao getAttendanceDao(AppModule instance, AppDatabase appDatabase) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // callers never receive a null dao.
    return Preconditions.checkNotNullFromProvides(instance.getAttendanceDao(appDatabase));
  }
}
