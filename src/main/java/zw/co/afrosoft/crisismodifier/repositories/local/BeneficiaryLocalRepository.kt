/*
 * Declares read access to locally stored beneficiaries as one list.
 */
package zw.co.afrosoft.crisismodifier.repositories.local

import zw.co.afrosoft.crisismodifier.repositories.database.entities.BeneficiaryEntity

interface BeneficiaryLocalRepository {
    fun getLocalBeneficiaries(): List<BeneficiaryEntity>
}
