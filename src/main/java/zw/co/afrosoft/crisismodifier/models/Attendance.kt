package zw.co.afrosoft.crisismodifier.models

import androidx.room.ColumnInfo
import androidx.room.Relation
import java.util.Date
import zw.co.afrosoft.crisismodifier.repositories.database.entities.BeneficiaryEntity

/**
 * dateInsertedLong holds a Date, not a Long; dateInsertedString is a separate field. Read from
 * tbl_task_attendance, with fullName taken from the member's beneficiary row; that table has no
 * tasksMemberId, so it stays null.
 */
data class Attendance(var taskId : Long, var tasksMemberId : Long?, var hoursWorked : Long,
                      var dateTime: String,
                      @Relation(parentColumn = "memberId", entityColumn = "serverId",
                          entity = BeneficiaryEntity::class, projection = ["fullName"])
                      var fullName : String, var memberId : Long,
                      @ColumnInfo(name = "syncStatus") var status : String, var dateInsertedLong : Date,
                      @ColumnInfo(name = "dateInserted") var dateInsertedString : String)
