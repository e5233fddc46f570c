/*
 * Supplies a BeneficiaryRepository by calling the module's provideBeneficiaryRepository with no
 * arguments and rejecting a null result. Unlike the dao factories, it needs no database or context
 * provider.
 */
package zw.co.afrosoft.crisismodifier;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import zw.co.afrosoft.crisismodifier.repositories.remote.BeneficiaryRepository;

public final class AppModule_ProvideBeneficiaryRepositoryFactory implements Factory<BeneficiaryRepository> {
  private final AppModule module;

  public AppModule_ProvideBeneficiaryRepositoryFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BeneficiaryRepository get() {
    // Each call asks the module again; nothing is cached here.
    return provideBeneficiaryRepository(module);
  }

  public static AppModule_ProvideBeneficiaryRepositoryFactory create(AppModule module) {
    return new AppModule_ProvideBeneficiaryRepositoryFactory(module);
  }

  public static BeneficiaryRepository provideBeneficiaryRepository(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideBeneficiaryRepository());
  }
}
