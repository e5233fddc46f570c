/*
 * Builds MainActivityViewModel with the LoginResultCallBack it was given.
 */
package zw.co.afrosoft.crisismodifier.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import zw.co.afrosoft.crisismodifier.interfaces.LoginResultCallBack
import zw.co.afrosoft.crisismodifier.viewmodels.MainActivityViewModel

/**
 * Hands the login screen to MainActivityViewModel as its LoginResultCallBack.
 */
class MainActivityViewModelFactory(private val listener: LoginResultCallBack)
    : ViewModelProvider.NewInstanceFactory() {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // modelClass plays no part, and the returned object is cast to T without a check.
        return MainActivityViewModel(listener) as T
    }
}
