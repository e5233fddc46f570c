/*
 * Creates a DashboardViewModel from a TaskDao and a BeneficiaryDao for a ViewModelProvider. The
 * class name refers to task completion, but the type produced is DashboardViewModel.
 */
package zw.co.afrosoft.crisismodifier.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao
import zw.co.afrosoft.crisismodifier.views.ui.dashboard.DashboardViewModel

class TaskCompleteFragmentViewModelFactory(private val taskDao: TaskDao,
                                           private val beneficiaryDao: BeneficiaryDao)
    : ViewModelProvider.NewInstanceFactory() {
    /**
     * The erased cast to T is unchecked and has no suppression. modelClass is not consulted.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return DashboardViewModel(taskDao, beneficiaryDao) as T
    }
}
