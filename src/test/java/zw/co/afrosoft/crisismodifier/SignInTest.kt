/*
 * Tests the login screen. signIn builds a fresh MainActivity, fills in email, password and
 * remember-me, and presses login; startedActivity takes the next intent the activity launched. A
 * successful sign-in shows up as a started dashboard intent, which the tests wait for with
 * idleUntil. The preference checks show what a sign-in stores with and without remember-me.
 * Invalid input is refused with toasts before any screen starts, and server failures are driven
 * through MockWebServer responses and an unreachable port.
 */
package zw.co.afrosoft.crisismodifier

import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import zw.co.afrosoft.crisismodifier.repositories.local.preferences.PreferenceProvider
import zw.co.afrosoft.crisismodifier.views.MainHomeDashboardActivity

@RunWith(RobolectricTestRunner::class)
class SignInTest {
    @get:Rule
    val server = StandInServer()

    private fun signIn(email: String, password: String, rememberMe: Boolean = false): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<EditText>(R.id.textUsername).setText(email)
        activity.findViewById<EditText>(R.id.textPassword).setText(password)
        activity.findViewById<CheckBox>(R.id.rememberMeCheckBox).isChecked = rememberMe
        activity.findViewById<Button>(R.id.btnLogin).performClick()
        return activity
    }

    private fun startedActivity(activity: MainActivity): Intent? = shadowOf(activity).nextStartedActivity

    @Test
    fun signInWithRememberMeStoresTheSessionAndSkipsTheLoginScreenNextTime() {
        val activity = signIn("fieldofficer@example.org", "Field#2024", rememberMe = true)
        var started: Intent? = null
        // The login result arrives later, so the test polls for it. nextStartedActivity removes
        // the intent from the queue, so the intent is kept in started when found instead of being
        // read a second time.
        idleUntil { startedActivity(activity)?.also { started = it } != null }
        assertEquals(MainHomeDashboardActivity::class.java.name, started!!.component!!.className)

        val preferences = PreferenceProvider(activity)
        assertTrue(preferences.getRememberMe()!!)
        assertEquals("7c9e6679-7425-40de-944b-e07fc1f90ae7", preferences.getUserId())
        // Besides the flag, the user id, the partner id and a non-empty token are stored.
        assertEquals(3, preferences.getDevPartnerId())
        assertTrue(preferences.getToken()!!.isNotEmpty())

        // A fresh MainActivity with remember-me stored goes straight to the dashboard and
        // finishes, so the login form is skipped.
        val next = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertEquals(MainHomeDashboardActivity::class.java.name,
            shadowOf(next).nextStartedActivity.component!!.className)
        assertTrue(next.isFinishing)
    }

    @Test
    fun signInWithoutRememberMeStoresNothing() {
        val activity = signIn("fieldofficer@example.org", "Field#2024")
        idleUntil { startedActivity(activity) != null }
        // Without remember-me the flag reads false and no user id is saved.
        assertFalse(PreferenceProvider(activity).getRememberMe()!!)
        assertEquals("", PreferenceProvider(activity).getUserId())
    }

    @Test
    fun invalidInputIsRefusedBeforeAnyRequest() {
        // Each case fails a different check: empty email, badly formed email, empty password. A
        // null started intent shows that nothing opened.
        for ((email, password, message) in listOf(
            Triple("", "secret", "Enter Email Address"),
            Triple("not-an-email", "secret", "Invalid Email"),
            Triple("fieldofficer@example.org", "", "Enter Password"))) {
            val activity = signIn(email, password)
            assertEquals(message, ShadowToast.getTextOfLatestToast())
            assertEquals(null, startedActivity(activity))
        }
    }

    @Test
    fun failedSignInsGiveTheirAlerts() {
        // A wrong password, answered by the StandInServer rule, gives the no-account alert.
        assertEquals("No account found, please register first",
            alertAfter { signIn("fieldofficer@example.org", "wrong") })

        MockWebServer().use { web ->
            web.enqueue(MockResponse().setResponseCode(500))
            web.enqueue(MockResponse().setBody("{}"))
            web.start()
            pointAt(web.url("/").toString())
            assertTrue(alertAfter { signIn("fieldofficer@example.org", "Field#2024") }
                .startsWith("Failed with code : 500"))
            // The activity is assigned inside the lambda so it can be checked after alertAfter
            // returns.
            var activity: MainActivity? = null
            assertEquals("An unexpected error occurred during executing current operation.Please contact your admin(s)",
                alertAfter { activity = signIn("fieldofficer@example.org", "Field#2024") })
            assertEquals(null, startedActivity(activity!!))
        }

        pointAt("http://127.0.0.1:1/")
        assertEquals("A network error occurred. The request failed, please try again after a moment!",
            alertAfter { signIn("fieldofficer@example.org", "Field#2024") })
    }
}
