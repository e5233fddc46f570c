/*
 * Supplies a BeneficiaryDao. It takes an AppDatabase from the injected provider, hands it to the
 * module's getBeneficiaryDao, and null-checks the result.
 */
package zw.co.afrosoft.crisismodifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase;
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao;

public final class AppModule_GetBeneficiaryDaoFactory implements Factory<BeneficiaryDao> {
  private final AppModule module;

  private final Provider<AppDatabase> appDatabaseProvider;

  public AppModule_GetBeneficiaryDaoFactory(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    this.module = module;
    this.appDatabaseProvider = appDatabaseProvider;
  }

  @Override
  public BeneficiaryDao get() {
    // Holds no cached value, so each call fetches the database again and invokes the module method
    // again.
    return getBeneficiaryDao(module, appDatabaseProvider.get());
  }

  public static AppModule_GetBeneficiaryDaoFactory create(AppModule module,
      Provider<AppDatabase> appDatabaseProvider) {
    return new AppModule_GetBeneficiaryDaoFactory(module, appDatabaseProvider);
  }

  /**
   * Being static, this can be called with an existing module and database without building a
   * factory instance.
   */
  public static BeneficiaryDao getBeneficiaryDao(AppModule instance, AppDatabase appDatabase) {
    return Preconditions.checkNotNullFromProvides(instance.getBeneficiaryDao(appDatabase));
  }
}
