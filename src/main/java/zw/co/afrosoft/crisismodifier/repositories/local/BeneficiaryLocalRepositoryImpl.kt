/*
 * Serves the local beneficiary list by handing the call straight to BeneficiaryDao, which is
 * supplied through constructor injection.
 */
package zw.co.afrosoft.crisismodifier.repositories.local

import javax.inject.Inject

import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.entities.BeneficiaryEntity

class BeneficiaryLocalRepositoryImpl
@Inject
constructor(private val beneficiaryDao: BeneficiaryDao) : BeneficiaryLocalRepository {
    override fun getLocalBeneficiaries(): List<BeneficiaryEntity> {
        // Returns the DAO's list unchanged, with no filtering or mapping.
        return beneficiaryDao.getAllBeneficiaries()
    }
}
