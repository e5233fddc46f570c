/*
 * Lists locally stored attendance for a chosen task and member, uploads single records to the
 * remote API, and deletes records locally. Screens set taskId directly and memberId through
 * setMemberId before reading attendance, because that getter queries with whatever ids are
 * current. Upload progress and result text go out through two LiveData streams. A successful
 * upload, with its row position, and every deletion outcome are also reported to the injected
 * AttendanceSyncCallBack listener. Because setValue is used, uploads must be started on the main
 * thread.
 */
package zw.co.afrosoft.crisismodifier.viewmodels

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import javax.inject.Inject
import okhttp3.ResponseBody
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import zw.co.afrosoft.crisismodifier.interfaces.AttendanceSyncCallBack
import zw.co.afrosoft.crisismodifier.models.Attendance
import zw.co.afrosoft.crisismodifier.models.TaskWithNameAndDes
import zw.co.afrosoft.crisismodifier.repositories.database.daos.AttendanceDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao
import zw.co.afrosoft.crisismodifier.repositories.database.entities.MemberAttendanceEntity
import zw.co.afrosoft.crisismodifier.repositories.retrofit.APIClient
import zw.co.afrosoft.crisismodifier.repositories.retrofit.CrisisModifierAPIInterface
import zw.co.afrosoft.crisismodifier.utils.Methods

class SyncAttendanceViewModel @Inject constructor(private val attendanceDao: AttendanceDao, private val taskDao: TaskDao, private val beneficiaryDao: BeneficiaryDao, var listener:AttendanceSyncCallBack) : ViewModel() {

    /**
     * Both start at 0 and are read on every access to attendance, so they must be set before that
     * getter is used.
     */
    var taskId:Long = 0
    var memberId:Long = 0

    private var mutableShowProgress: MutableLiveData<Boolean> = MutableLiveData(false)

    val showProgress: LiveData<Boolean> get() = mutableShowProgress

    /**
     * Starts as "init", so a new observer receives that string before any real result and must be
     * able to ignore it.
     */
    private var mutableMessage: MutableLiveData<String> = MutableLiveData("init")

    val message: LiveData<String> get() = mutableMessage

    /**
     * Assigned only inside the attendance getter, so reading list before attendance throws
     * UninitializedPropertyAccessException.
     */
    lateinit var list: List<Attendance>

    /**
     * Nothing is cached: each read runs a fresh DAO query and overwrites list.
     */
    val attendance:List<Attendance>
        get() {
            list = attendanceDao.getBeneficiaryAttendance(taskId,memberId)
            return list
        }

    val tasks:List<TaskWithNameAndDes> get() = taskDao.getAllTasksNames()

    val members:List<String> get() = beneficiaryDao.getBeneficiaries()

    fun setMemberId(fullName: String){
        // Overwrites the member filter used by the next attendance read.
        memberId = beneficiaryDao.getBeneficiaryId(fullName).toLong()
    }

    fun uploadAttendanceData(att:Attendance, pos:Int) {
        val api: CrisisModifierAPIInterface
        val call: Call<ResponseBody>

        try {
            //...........................create object to be sent............................
            val obj = JSONObject()
            // The record's ids, hours and date are copied into the request body, with dateTime
            // converted through Methods.getSqlDate.
            obj.put("memberTaskId", att.taskId)
            obj.put("memberInfoId", att.memberId)
            obj.put("hoursWorked",att.hoursWorked)
            obj.put("dateWorked", Methods.getSqlDate(att.dateTime))

            //...............send attendance data to api............................
            api = APIClient().getCrisisModifierInstance().create(CrisisModifierAPIInterface::class.java)
            call = api.attendanceInfo(obj.toString())
            // Every later path resets this to false: onResponse, onFailure and the outer catch.
            mutableShowProgress.setValue(true)
            call.enqueue(object : Callback<ResponseBody> {
                override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
                    mutableShowProgress.setValue(false)
                    // isSuccessful covers every 2xx code, and both branches below show the same
                    // text.
                    if (response.isSuccessful) {
                        //...........................display success and mark local record as synced............................
                        if (response.code() == 200) {
                            mutableMessage.setValue("Successfully saved data")
                        } else {
                            mutableMessage.setValue("Successfully saved data")
                        }

                        // The entity is rebuilt from the record with status forced to "1", and the
                        // ids and hours are narrowed to Int.
                        val attendanceEntity = MemberAttendanceEntity(att.taskId.toInt(),
                            att.memberId.toInt(),
                            att.hoursWorked.toInt(),
                            att.dateTime,
                            att.dateInsertedString,
                            att.dateInsertedLong,
                            "1")

                        attendanceDao.updateAttendance(attendanceEntity)
                        // The in-memory record is also marked, and pos lets the listener refresh
                        // that one row without a new query.
                        att.status = "1"
                        listener.onLocalDataUpdated("Success",pos)

                    } else if (response.code() == 404) {
                        // Only a message is set, so the local record stays unsynced and can be
                        // uploaded again.
                        mutableMessage.setValue("Resource not found")
                    } else if (response.code() == 401) {
                        // error body carries a JSON object with the server's message
                        try {
                            // If the body is missing or not JSON, or the "message" key is absent,
                            // control drops to the catch and the generic parsing text is shown.
                            val errJson = JSONObject(response.errorBody()?.string())
                            mutableMessage.setValue(errJson.getString("message"))
                        } catch (e: Exception) {
                            mutableMessage.setValue("An unexpected error occurred whilst parsing response.Please contact your admin(s)")
                        }

                    } else {
                        // Any other code, for example 500, gives "Error with code 500" followed by
                        // the generic text.
                        mutableMessage.setValue("Error with code " + response.code() + "\nAn unexpected error occurred during executing current operation.Please contact your admin(s)")
                    }

                }

                // Called when no HTTP response arrived, such as a network failure, so the record
                // stays unsynced.
                override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
                    mutableShowProgress.setValue(false)
                    mutableMessage.setValue("A network error occurred. The request failed, please try again after a moment!")
                }
            })

        } catch (e: Exception) {
            // This catches only exceptions thrown while building the body, client or call, not
            // ones thrown later inside the callbacks.
            mutableShowProgress.setValue(false)
            mutableMessage.setValue("An unexpected error occurred during executing current operation.Please contact your admin(s)")
        }
    }

    fun deleteAttendanceRecord(attendance: Attendance) {
        try {
            val attendanceEntity = MemberAttendanceEntity(attendance.taskId.toInt(),
                attendance.memberId.toInt(),
                attendance.hoursWorked.toInt(),
                attendance.dateTime,
                attendance.fullName,
                attendance.dateInsertedLong,
                attendance.status)
            val result = attendanceDao.deleteAttendance(attendanceEntity)
            // A count of 0 means no row was removed and is reported as a failure.
            if (result > 0) {
                listener.onLocalAttendanceDataDeleted("Successfully deleted record")
            }else{
                listener.onLocalAttendanceDataDeleted("Failed to delete record")
            }
        } catch (e: Exception) {
            // Each call reports one of three messages through the same callback, so the caller
            // does not need a separate error path.
            listener.onLocalAttendanceDataDeleted("An unexpected error occurred during executing current operation.Please contact your admin(s)")
        }

    }


}
