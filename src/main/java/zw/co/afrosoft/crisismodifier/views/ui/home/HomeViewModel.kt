/*
 * Backs the attendance entry screen: it reads task and beneficiary names from the DAOs for the
 * pickers and stores what the user picks in plain mutable fields. Those fields are then read once,
 * by saveMemberAttendance, to build and insert a MemberAttendanceEntity. Fields that were never
 * set go into the record as they stand, so taskID and memberId are saved as -1 unless set first.
 * The DAO calls run on whatever thread calls these methods.
 */
package zw.co.afrosoft.crisismodifier.views.ui.home

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import java.util.Date

import zw.co.afrosoft.crisismodifier.models.TaskWithNameAndDes
import zw.co.afrosoft.crisismodifier.repositories.database.daos.AttendanceDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao
import zw.co.afrosoft.crisismodifier.repositories.database.entities.MemberAttendanceEntity
import zw.co.afrosoft.crisismodifier.utils.Methods

class HomeViewModel(private val taskDao: TaskDao, private val beneficiaryDao: BeneficiaryDao,
                    private val attendanceDao: AttendanceDao) : ViewModel() {

    private val _text = MutableLiveData<String>().apply {
        value = "This is home Fragment"
    }
    val text: LiveData<String> = _text


    var myDay = "0"
    var myMonth = "0"
    var myYear = "0"
    var myHour = "0"
    var myMinute = "0"
    var mySecond = "00"
    var date = "0"
    var hoursWorked = 0
    /**
     * -1 means no task chosen yet.
     */
    var taskID = -1
    var memberId = -1


    fun getTasks(): List<TaskWithNameAndDes> {
        return taskDao.getAllTasksNames()
    }

    fun getMembers(): List<String> {
        return beneficiaryDao.getBeneficiaries()
    }

    fun setMemberId(fullName: String){
        // Looks up the id by the full display name shown in the member list.
        memberId = beneficiaryDao.getBeneficiaryId(fullName)
    }

    fun saveMemberAttendance(){
        // This local Date shadows the string field date, so the entity below gets the string as
        // this.date and this Date object as a separate argument.
        val date = Date()
        val memberAttendance =  MemberAttendanceEntity(taskID, memberId, hoursWorked, this.date, Methods.getStringDate(), date, "0")
        attendanceDao.insertAttendance(memberAttendance)
    }

    fun getHoursTextWatcher(): TextWatcher {
        return object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // Ignore input that is not a number, such as a cleared field
                s.toString().toIntOrNull()?.let { hoursWorked = it }
            }
        }
    }

    var hour = 0
    var minute: Int = 0
    var year = 0
    var month = 0
    var day: Int = 0
    /**
     * Writes the same field as the text watcher, so the last of the two to run wins.
     */
    public fun hoursWorked(hours: Int) {
        this.hoursWorked = hours
    }
}
