/*
 * Builds HFMFormsActivityViewModel around the FormDao given at construction.
 */
package zw.co.afrosoft.crisismodifier.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FormDao
import zw.co.afrosoft.crisismodifier.viewmodels.HFMFormsActivityViewModel

class HFMFormsViewModelFactory(private val formDao: FormDao) : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Whatever modelClass asks for, this view model is what gets built; the cast to T is
        // unchecked.
        return HFMFormsActivityViewModel(formDao) as T
    }
}
