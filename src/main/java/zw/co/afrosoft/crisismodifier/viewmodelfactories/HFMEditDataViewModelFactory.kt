/*
 * Supplies HFMEditDataViewModel instances to a ViewModelProvider, taking the same four DAOs, in
 * the same order, as the data-capturing factory. create runs only when the provider's store lacks
 * a cached instance, and it reuses the DAO objects held by the factory.
 */
package zw.co.afrosoft.crisismodifier.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao
import zw.co.afrosoft.crisismodifier.viewmodels.HFMEditDataViewModel

class HFMEditDataViewModelFactory(private val fieldDao: FieldDao,
                                       private val dropdownDao: DropdownDao,
                                       private val beneficiaryDao: BeneficiaryDao,
                                       private val hfmFormDataDao: HFMFormDataDao)
    : ViewModelProvider.NewInstanceFactory(){

    /**
     * The unchecked cast is suppressed because T is erased at runtime. modelClass is ignored, so
     * an HFMEditDataViewModel is always returned.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HFMEditDataViewModel(fieldDao, dropdownDao, beneficiaryDao, hfmFormDataDao) as T
    }
}
