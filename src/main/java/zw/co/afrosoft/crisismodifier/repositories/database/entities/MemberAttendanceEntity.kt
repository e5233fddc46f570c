/*
 * Records the hours a member worked on a task for one dateTime, along with insert dates and a sync
 * status.
 */
package zw.co.afrosoft.crisismodifier.repositories.database.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import java.util.Date

/**
 * The key includes the dateTime string, so a member can have one record per task per distinct
 * dateTime value. attendanceRecordExist checks this same key before a second record is written.
 */
@Entity(primaryKeys = ["taskId", "memberId", "dateTime"], tableName = "tbl_task_attendance")
class MemberAttendanceEntity(
    @ColumnInfo(name="taskId") val taskId: Int,
    @ColumnInfo(name="memberId") val memberId: Int,
    @ColumnInfo(name="hoursWorked") val hoursWorked: Int,
    @ColumnInfo(name="dateTime") val dateTime: String,
    @ColumnInfo(name="dateInserted") val dateInsertedString: String,
    @ColumnInfo(name="dateInsertedLong") val dateInsertedLong: Date,
    @ColumnInfo(name="syncStatus") val syncStatus: String
)
