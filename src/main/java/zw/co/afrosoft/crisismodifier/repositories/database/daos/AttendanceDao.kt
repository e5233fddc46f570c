/*
 * Gives access to the task attendance table, in which each row is one member's hours on one task
 * for one dateTime string.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.daos

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import zw.co.afrosoft.crisismodifier.models.Attendance
import zw.co.afrosoft.crisismodifier.repositories.database.entities.MemberAttendanceEntity

@Dao
interface AttendanceDao {
    @Insert
    fun insertAttendance(info: MemberAttendanceEntity)

    @Delete
    fun deleteAttendance(info: MemberAttendanceEntity): Int

    @Update
    fun updateAttendance(info: MemberAttendanceEntity)

    /**
     * Room fills the Attendance model by matching its field names to the selected columns. The
     * result is an empty list when the member has no records for the task.
     */
    @Query("SELECT * FROM tbl_task_attendance WHERE taskId = :taskId AND memberId = :memberId")
    fun getBeneficiaryAttendance(taskId: Long, memberId: Long): List<Attendance>

    /**
     * Because these three columns form the primary key, the count is only ever 0 or 1. The date
     * must equal the stored string exactly, so a different date format gives 0.
     */
    @Query("SELECT COUNT(*) FROM tbl_task_attendance WHERE taskId = :tId AND memberId = :mId AND dateTime = :date")
    fun attendanceRecordExist(tId: Int, mId: Int, date: String) : Int
}
