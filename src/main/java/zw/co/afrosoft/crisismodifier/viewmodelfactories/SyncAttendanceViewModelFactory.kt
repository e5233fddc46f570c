/*
 * Builds a SyncAttendanceViewModel from three DAOs plus the SyncAttendanceActivity passed in as
 * listener. Whenever the ViewModelProvider has no cached instance, create forwards these
 * unchanged, so the ViewModel receives that exact activity object as its listener argument.
 */
package zw.co.afrosoft.crisismodifier.viewmodelfactories

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import zw.co.afrosoft.crisismodifier.repositories.database.daos.AttendanceDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao
import zw.co.afrosoft.crisismodifier.viewmodels.SyncAttendanceViewModel
import zw.co.afrosoft.crisismodifier.views.SyncAttendanceActivity

/**
 * Placed on the class, the suppression covers the erased cast to T inside create.
 */
@Suppress("UNCHECKED_CAST")
class SyncAttendanceViewModelFactory(private val attendanceDao: AttendanceDao,
                                     private val taskDao: TaskDao,
                                     private val beneficiaryDao: BeneficiaryDao,
                                     private val listener: SyncAttendanceActivity)
    : ViewModelProvider.NewInstanceFactory() {
    /**
     * Ignores modelClass and returns a new SyncAttendanceViewModel on every call.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return SyncAttendanceViewModel(attendanceDao,
            taskDao,
            beneficiaryDao,
            listener) as T
    }
}
