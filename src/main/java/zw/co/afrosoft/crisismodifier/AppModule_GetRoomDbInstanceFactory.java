/*
 * Supplies the AppDatabase itself: get() takes a Context from its provider, passes it to the
 * module's getRoomDbInstance, and rejects a null result. The dao factories take a Provider of
 * AppDatabase, which this class can serve as.
 */
package zw.co.afrosoft.crisismodifier;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase;

public final class AppModule_GetRoomDbInstanceFactory implements Factory<AppDatabase> {
  private final AppModule module;

  private final Provider<Context> applicationProvider;

  public AppModule_GetRoomDbInstanceFactory(AppModule module,
      Provider<Context> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AppDatabase get() {
    // Nothing here caches the database, so each call reaches the module's getRoomDbInstance again.
    return getRoomDbInstance(module, applicationProvider.get());
  }

  public static AppModule_GetRoomDbInstanceFactory create(AppModule module,
      Provider<Context> applicationProvider) {
    return new AppModule_GetRoomDbInstanceFactory(module, applicationProvider);
  }

  public static AppDatabase getRoomDbInstance(AppModule instance, Context application) {
    return Preconditions.checkNotNullFromProvides(instance.getRoomDbInstance(application));
  }
}
