/*
 * Builds HFMDataViewViewModel around the DAO the caller passes in; HFMDataViewActivity passes its
 * injected one.
 */
package zw.co.afrosoft.crisismodifier.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao
import zw.co.afrosoft.crisismodifier.viewmodels.HFMDataViewViewModel

class HFMDataViewViewModelFactory(private val hfmFormDataDao: HFMFormDataDao)
    : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Ignores modelClass and always builds this view model; the cast is unchecked.
        return HFMDataViewViewModel(hfmFormDataDao) as T
    }
}
