/*
 * Supplies HFMDataFieldsViewViewModel instances that all share the HFMFormDataDao Hilt injects
 * into this factory.
 */
package zw.co.afrosoft.crisismodifier.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao
import zw.co.afrosoft.crisismodifier.viewmodels.HFMDataFieldsViewViewModel

class HFMDataFieldsViewViewModelFactory @Inject constructor(private val hfmFormDataDao: HFMFormDataDao)
    : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass is not read, so every request yields this view model, and the unchecked cast
        // returns it as T.
        return HFMDataFieldsViewViewModel(hfmFormDataDao) as T
    }
}
