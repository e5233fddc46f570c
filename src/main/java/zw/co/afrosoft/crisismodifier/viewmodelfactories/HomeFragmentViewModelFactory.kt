/*
 * Creates a HomeViewModel for a ViewModelProvider, handing it the task, beneficiary and attendance
 * DAOs that the factory was built with.
 */
package zw.co.afrosoft.crisismodifier.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import zw.co.afrosoft.crisismodifier.repositories.database.daos.AttendanceDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao
import zw.co.afrosoft.crisismodifier.views.ui.home.HomeViewModel

class HomeFragmentViewModelFactory(private val taskDao: TaskDao,
                                   private val beneficiaryDao: BeneficiaryDao,
                                   private val attendanceDao: AttendanceDao)
    : ViewModelProvider.NewInstanceFactory() {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return HomeViewModel(taskDao, beneficiaryDao, attendanceDao) as T
    }
}
