/*
 * Supplies a FieldDao: each get() call takes an AppDatabase from the provider and passes it to the
 * module's getFieldsDao, whose result is null-checked.
 */
package zw.co.afrosoft.crisismodifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao;

public final class AppModule_GetFieldsDaoFactory implements Factory<FieldDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_GetFieldsDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public FieldDao get() {
    // Nothing is memoized here: a second call repeats both the provider lookup and the module
    // call.
    return getFieldsDao(module, appDatabaseProvider.get());
  }

  public static AppModule_GetFieldsDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_GetFieldsDaoFactory(module, appDatabaseProvider);
  }

  public static FieldDao getFieldsDao(AppModule instance, AppDatabase appDatabase) {
    // Throws NullPointerException when the module's getFieldsDao returns null.
    return Preconditions.checkNotNullFromProvides(instance.getFieldsDao(appDatabase));
  }
}
