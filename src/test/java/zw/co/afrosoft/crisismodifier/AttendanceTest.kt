/*
 * Robolectric tests of attendance recording and syncing. The first two tests drive the dashboard's
 * home page: they choose a task and member, pick a date and time through two dialogs, and check
 * the toast text and stored row for each save. The last two load one stored record on the sync
 * screen and check its displayed fields. They then check how uploading and deleting that record
 * change its status, its row and the list, and how failed uploads leave it unsynced.
 */
package zw.co.afrosoft.crisismodifier

import android.app.Activity
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.util.Calendar
import java.util.Date
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zw.co.afrosoft.crisismodifier.repositories.database.entities.MemberAttendanceEntity
import zw.co.afrosoft.crisismodifier.views.MainHomeDashboardActivity
import zw.co.afrosoft.crisismodifier.views.SyncAttendanceActivity

@RunWith(RobolectricTestRunner::class)
class AttendanceTest {
    @get:Rule
    val server = StandInServer()

    private fun homePage(): Activity {
        storeMembersAndTasks()
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // before the navigation item is selected.
        val activity = Robolectric.buildActivity(MainHomeDashboardActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_home
        idle()
        return activity
    }

    private fun pickDateTime(activity: Activity, day: Calendar) {
        // The date dialog's positive button opens the time dialog, so each is fetched as the
        // latest dialog in turn.
        activity.findViewById<View>(R.id.btnDateTime).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        (ShadowDialog.getLatestDialog() as TimePickerDialog).run {
            // The time is always 08:05, so dayString can hard-code it.
            updateTime(8, 5)
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    private fun save(activity: Activity, hours: String): String? {
        activity.findViewById<EditText>(R.id.textHoursWorked).setText(hours)
        activity.findViewById<View>(R.id.btnSaveAttendance).performClick()
        // Returns null when no toast has been shown.
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * %< reuses the previous argument; the month and day are zero-padded, so month 3 and day 5
     * become "-03-05", with a four-digit year in front.
     */
    private fun dayString(day: Calendar) = "%tY-%<tm-%<td 08:05:00".format(day)

    @Test
    fun attendanceIsSavedForTheChosenTaskMemberDateAndHours() {
        val activity = homePage()
        choose(activity, R.id.spinnerTasks, "1:Dam desilting(Desilt the dam)")
        choose(activity, R.id.spinnerMembers, "Farai Chikore")
        val today = Calendar.getInstance()
        pickDateTime(activity, today)
        assertEquals(dayString(today), activity.findViewById<TextView>(R.id.btnDateTime).text.toString())

        assertEquals("Successfully entered record", save(activity, "6"))
        // single() also asserts that exactly one row was stored for 1 and 1002.
        val stored = database.attendanceDao.getBeneficiaryAttendance(1, 1002).single()
        assertEquals(6L, stored.hoursWorked)
        assertEquals(dayString(today), stored.dateTime)
        assertEquals("Farai Chikore", stored.fullName)
        assertEquals("0", stored.status)
        // After a successful save, the date button goes back to its prompt, so the next record
        // needs a new date.
        assertEquals("Select date and time", activity.findViewById<TextView>(R.id.btnDateTime).text.toString())
    }

    @Test
    fun invalidAttendanceIsRefused() {
        val activity = homePage()
        // The order of checks shows what is validated first: empty hours before the task and
        // member choice, and zero hours only once both are chosen.
        assertEquals("Enter hours worked", save(activity, ""))
        assertEquals("Please select valid member or task!", save(activity, "4"))
        choose(activity, R.id.spinnerTasks, "1:Dam desilting(Desilt the dam)")
        choose(activity, R.id.spinnerMembers, "Tendai Moyo")
        assertEquals("Please enter valid hours", save(activity, "0"))
        assertEquals("Please select date", save(activity, "4"))

        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        pickDateTime(activity, tomorrow)
        // A future date is reported in an alert dialog, not a toast.
        assertEquals("Date cannot be in future i.e greater than today!", alertAfter { save(activity, "4") })

        val today = Calendar.getInstance()
        pickDateTime(activity, today)
        assertEquals("Successfully entered record", save(activity, "4"))
        // The date is picked again because the successful save cleared it; the same date and time
        // then counts as a duplicate.
        pickDateTime(activity, today)
        assertEquals("Record already exists", save(activity, "4"))
        assertEquals(1, database.attendanceDao.getBeneficiaryAttendance(1, 1001).size)
    }

    private fun syncScreen(): ActivityController<SyncAttendanceActivity> {
        storeMembersAndTasks()
        // One unsynced record worth 5 hours, status "0", is inserted before the screen opens, so
        // the load finds it.
        database.attendanceDao.insertAttendance(MemberAttendanceEntity(1, 1001, 5, "2026-12-01 08:30:00",
            "2026-12-01 09:00:00.000", Date(), "0"))
        return Robolectric.buildActivity(SyncAttendanceActivity::class.java).setup().also { load(it.get()) }
    }

    private fun load(activity: Activity) {
        choose(activity, R.id.spinnerTasks, "1:Dam desilting(Desilt the dam)")
        choose(activity, R.id.spinnerMembers, "Tendai Moyo")
        activity.findViewById<View>(R.id.btnLoad).performClick()
        idle()
    }

    private fun row(activity: Activity): View =
        activity.findViewById<RecyclerView>(R.id.attendance_recycler_view).findViewHolderForAdapterPosition(0)!!.itemView

    @Test
    fun loadedRecordsAreUploadedAndDeleted() {
        val controller = syncScreen()
        val activity = controller.get()
        assertEquals("FullName : Tendai Moyo", row(activity).findViewById<TextView>(R.id.full_name).text)
        assertEquals("Hours worked : 5", row(activity).findViewById<TextView>(R.id.hours_worked).text)
        assertEquals("Date worked : 2026-12-01 08:30:00", row(activity).findViewById<TextView>(R.id.date_worked).text)
        assertEquals(View.VISIBLE, row(activity).findViewById<View>(R.id.un_synced).visibility)

        row(activity).findViewById<View>(R.id.sync).performClick()
        assertEquals("Successfully saved data", alertAfter { pressDialogButton() })
        assertEquals("1", database.attendanceDao.getBeneficiaryAttendance(1, 1001).single().status)
        idle()
        assertEquals(View.VISIBLE, row(activity).findViewById<View>(R.id.synced).visibility)

        // recreate() replaces the activity as a configuration change would, and the new instance
        // is loaded again before the delete.
        val rotated = controller.recreate().get()
        load(rotated)
        row(rotated).findViewById<View>(R.id.delete).performClick()
        assertEquals("Successfully deleted record", alertAfter { pressDialogButton() })
        assertTrue(database.attendanceDao.getBeneficiaryAttendance(1, 1001).isEmpty())
        assertEquals(0, rotated.findViewById<RecyclerView>(R.id.attendance_recycler_view).adapter!!.itemCount)
    }

    @Test
    fun failedUploadsKeepTheRecordUnsynced() {
        val activity = syncScreen().get()
        // use shuts the server down after the block, and its responses are served in the order
        // they were queued.
        MockWebServer().use { web ->
            web.enqueue(MockResponse().setResponseCode(401).setBody("{\"message\":\"Session expired\"}"))
            web.enqueue(MockResponse().setResponseCode(500))
            web.start()
            pointAt(web.url("/").toString())
            // The 401 message comes from the JSON body, while the 500 has no body and yields a
            // generic text ending in a newline.
            for (message in listOf("Session expired", "Error with code 500\n")) {
                row(activity).findViewById<View>(R.id.sync).performClick()
                assertTrue(alertAfter { pressDialogButton() }.startsWith(message))
            }
        }
        // Port 1 on the loopback address is expected to refuse the connection, which produces the
        // network error message.
        pointAt("http://127.0.0.1:1/")
        row(activity).findViewById<View>(R.id.sync).performClick()
        assertEquals("A network error occurred. The request failed, please try again after a moment!",
            alertAfter { pressDialogButton() })
        // None of the three failures changes the stored status, which stays "0".
        assertEquals("0", database.attendanceDao.getBeneficiaryAttendance(1, 1001).single().status)
    }
}
