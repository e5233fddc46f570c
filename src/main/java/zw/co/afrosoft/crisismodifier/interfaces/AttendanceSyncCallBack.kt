/*
 * Callback for reporting local attendance updates, with a position, and deletions.
 */
package zw.co.afrosoft.crisismodifier.interfaces

interface AttendanceSyncCallBack {
    fun onLocalDataUpdated(message: String, position : Int)
    fun onLocalAttendanceDataDeleted(message: String)
}
