/*
 * Builds BeneficiaryLocalRepositoryImpl objects for Dagger. The factory keeps a Provider for
 * BeneficiaryDao, and each get() pulls a DAO from it and passes that DAO to the repository
 * constructor through newInstance.
 */
package zw.co.afrosoft.crisismodifier.repositories.local;

import dagger.internal.Factory;

import javax.inject.Provider;

import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao;

public final class BeneficiaryLocalRepositoryImpl_Factory implements Factory<BeneficiaryLocalRepositoryImpl> {
  private final Provider<BeneficiaryDao> beneficiaryDaoProvider;

  public BeneficiaryLocalRepositoryImpl_Factory(
      Provider<BeneficiaryDao> beneficiaryDaoProvider) {
    this.beneficiaryDaoProvider = beneficiaryDaoProvider;
  }

  @Override
  public BeneficiaryLocalRepositoryImpl get() {
    // The DAO is requested from the provider on every call. Whether repositories share one DAO
    // therefore depends on how that provider is scoped, not on this factory.
    return newInstance(beneficiaryDaoProvider.get());
  }

  public static BeneficiaryLocalRepositoryImpl_Factory create(
      Provider<BeneficiaryDao> beneficiaryDaoProvider) {
    return new BeneficiaryLocalRepositoryImpl_Factory(beneficiaryDaoProvider);
  }

  public static BeneficiaryLocalRepositoryImpl newInstance(BeneficiaryDao beneficiaryDao) {
    return new BeneficiaryLocalRepositoryImpl(beneficiaryDao);
  }
}
