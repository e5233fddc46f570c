/*
 * Supplies HFMDataCapturingViewModel instances to a ViewModelProvider by forwarding the four DAOs
 * held from this factory's constructor. The provider calls create only when its store has no
 * cached instance, and each instance made here shares those same DAO objects.
 */
package zw.co.afrosoft.crisismodifier.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao
import zw.co.afrosoft.crisismodifier.viewmodels.HFMDataCapturingViewModel

class HFMDataCapturingViewModelFactory(private val fieldDao: FieldDao,
                                       private val dropdownDao: DropdownDao,
                                       private val beneficiaryDao: BeneficiaryDao,
                                       private val hfmFormDataDao: HFMFormDataDao)
    : ViewModelProvider.NewInstanceFactory(){

    /**
     * Silences the warning for the erased cast below. modelClass is not consulted, so every call
     * returns HFMDataCapturingViewModel whatever class was asked for.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HFMDataCapturingViewModel(fieldDao, dropdownDao, beneficiaryDao, hfmFormDataDao) as T
    }
}
