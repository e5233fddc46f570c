package zw.co.afrosoft.crisismodifier.models

import java.util.Date

/**
 * dateInsertedLong holds a Date, not a Long; dateInsertedString is a separate field.
 */
data class Attendance(var taskId : Long, var tasksMemberId : Long, var hoursWorked : Long,
                      var dateTime: String, var fullName : String, var memberId : Long,
                      var status : String, var dateInsertedLong : Date, var dateInsertedString : String)
