/*
 * These tests drive the task screen of MainHomeDashboardActivity against the server started by the
 * rule, and for the error cases against a MockWebServer. tasksPage stores two members and one
 * task, then switches to the dashboard tab. run then chooses mode, task and member, checks which
 * controls that mode shows, clicks, and returns the next alert's message. Calls within one test
 * share server state, so their order matters.
 */
package zw.co.afrosoft.crisismodifier

import android.app.Activity
import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import zw.co.afrosoft.crisismodifier.repositories.database.entities.BeneficiaryEntity
import zw.co.afrosoft.crisismodifier.views.MainHomeDashboardActivity

@RunWith(RobolectricTestRunner::class)
class TasksTest {
    @get:Rule
    val server = StandInServer()

    private fun tasksPage(): Activity {
        storeMembersAndTasks()
        val activity = Robolectric.buildActivity(MainHomeDashboardActivity::class.java).setup().get()
        // idle runs the work this selection queues on the main looper before any spinner is used.
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_dashboard
        idle()
        return activity
    }

    /** Picks a mode, a member and the task, presses the mode's button and confirms. */
    private fun run(activity: Activity, mode: String, member: String): String {
        choose(activity, R.id.spinnerModes, mode)
        // This text must equal the item the screen builds from the stored task, or choose throws
        // NoSuchElementException.
        choose(activity, R.id.spinnerTasks, "1:Dam desilting(Desilt the dam)")
        choose(activity, R.id.spinnerMembers, member)
        // Only these three modes have a button; any other mode fails on the !!.
        val button = mapOf("Complete Task" to R.id.btnSaveTaskComplete,
            "Force Complete" to R.id.btnSaveForceTaskComplete, "Search Code" to R.id.btnSearchCode)[mode]!!
        assertEquals(View.VISIBLE, activity.findViewById<View>(button).visibility)
        // The reason field is visible only in Force Complete mode.
        assertEquals(mode == "Force Complete", activity.findViewById<View>(R.id.textReason).visibility == View.VISIBLE)
        return alertAfter {
            activity.findViewById<View>(button).performClick()
            // Complete Task and Force Complete first ask for confirmation in a dialog; Search Code
            // gets no dialog to press.
            if (mode != "Search Code") pressDialogButton()
        }
    }

    @Test
    fun completingATaskIssuesACodeThatSearchFinds() {
        val activity = tasksPage()
        // A search before completion finds nothing, completion issues a code, and the later search
        // returns six digits.
        assertEquals("No code(s) found for member on this task!", run(activity, "Search Code", "Tendai Moyo"))
        assertTrue(run(activity, "Complete Task", "Tendai Moyo").startsWith("Successfully saved data\n"))
        assertTrue(run(activity, "Search Code", "Tendai Moyo").matches(Regex("Member's redemption code is \\d{6}")))
        assertEquals("Successfully completed task", run(activity, "Force Complete", "Farai Chikore"))
        assertTrue(run(activity, "Search Code", "Farai Chikore").startsWith("Member's redemption code is "))
    }

    @Test
    fun refusalsAndErrorsGiveTheirMessages() {
        // The server rejects this stored member with the 404 message asserted below.
        database.beneficiaryDao.insertBeneficiary(BeneficiaryEntity(4242, "Not Registered", 1, "Single",
            "Mutare", "nobody@example.org", "00-0", 12, 102, "Village", 54242))
        val activity = tasksPage()
        choose(activity, R.id.spinnerModes, "Complete Task")
        // With no task or member chosen, the click gives a toast instead of a request.
        activity.findViewById<View>(R.id.btnSaveTaskComplete).performClick()
        assertEquals("Please select all options", ShadowToast.getTextOfLatestToast())
        choose(activity, R.id.spinnerModes, "Select Option")
        // Going back to Select Option hides the mode's button again.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnSaveTaskComplete).visibility)
        assertEquals("Error with code 404 : User or Task not found", run(activity, "Complete Task", "Not Registered"))

        // MockWebServer answers requests in queue order. The 401 goes to the force complete, whose
        // JSON message is shown as is. The 500 goes to the first search. The empty body goes to
        // the second search, and failing to parse it gives the generic message.
        MockWebServer().use { web ->
            web.enqueue(MockResponse().setResponseCode(401).setBody("{\"message\":\"Not allowed\"}"))
            web.enqueue(MockResponse().setResponseCode(500))
            web.enqueue(MockResponse().setBody(""))
            web.start()
            pointAt(web.url("/").toString())
            assertEquals("Not allowed", run(activity, "Force Complete", "Tendai Moyo"))
            assertTrue(run(activity, "Search Code", "Tendai Moyo").startsWith("Error with code 500\n"))
            assertEquals("An unexpected error occurred raising parse event,Please contact your admin(s) if problem persist!",
                run(activity, "Search Code", "Tendai Moyo"))
        }
    }
}
