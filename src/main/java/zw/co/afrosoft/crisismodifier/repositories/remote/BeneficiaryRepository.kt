/*
 * Declares a single operation that hands callers the beneficiary list wrapped in a writable
 * LiveData.
 */
package zw.co.afrosoft.crisismodifier.repositories.remote

import androidx.lifecycle.MutableLiveData
import zw.co.afrosoft.crisismodifier.repositories.database.entities.BeneficiaryEntity

interface BeneficiaryRepository {
    fun getBeneficiaries() : MutableLiveData<List<BeneficiaryEntity>>
}
