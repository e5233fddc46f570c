/*
 * Drives the home dashboard activity under Robolectric, in two tests. The first switches each
 * bottom-navigation tab and checks that a view from that page can be found. It then clicks each
 * options-menu item and checks which activity the started intent targets and what "mode" extra it
 * carries. The second test sets remember-me, logs out through the confirmation dialog, and checks
 * that the flag is cleared and the login activity is started. Each test builds its own activity
 * instance.
 */
package zw.co.afrosoft.crisismodifier

import android.view.View
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import zw.co.afrosoft.crisismodifier.repositories.local.preferences.PreferenceProvider
import zw.co.afrosoft.crisismodifier.views.DownloadLookupActivity
import zw.co.afrosoft.crisismodifier.views.HFMFormsActivity
import zw.co.afrosoft.crisismodifier.views.MainHomeDashboardActivity
import zw.co.afrosoft.crisismodifier.views.SyncAttendanceActivity

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    @Test
    fun bottomNavigationShowsEachPageAndTheMenuOpensEachScreen() {
        // setup() takes the activity through create, start and resume, so the layout is inflated
        // before any findViewById call.
        val activity = Robolectric.buildActivity(MainHomeDashboardActivity::class.java).setup().get()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.serviceDescription).visibility)
        assertNotNull(activity.findViewById(R.id.textClock))

        val navView = activity.findViewById<BottomNavigationView>(R.id.nav_view)
        // Each pair maps a navigation item to a view id from the page that item opens. The loop
        // only checks that the view exists after switching, not that it is visible.
        for ((item, view) in listOf(R.id.navigation_home to R.id.btnSaveAttendance,
            R.id.navigation_dashboard to R.id.spinnerModes, R.id.navigation_notifications to R.id.btnRedeem,
            R.id.navigation_landing_page to R.id.serviceDescription)) {
            navView.selectedItemId = item
            // idle() runs between selecting and looking up, so whatever the selection queued on
            // the main thread has run first.
            idle()
            assertNotNull(activity.findViewById(view))
        }

        val shadow = shadowOf(activity)
        // For upload and download the expected mode is null, so the assertion also checks that no
        // "mode" extra is sent. The two forms entries open the same activity and differ only by
        // "enter" versus "view".
        for ((item, screen, mode) in listOf(
            Triple(R.id.action_upload_data, SyncAttendanceActivity::class.java, null),
            Triple(R.id.action_download_lookup, DownloadLookupActivity::class.java, null),
            Triple(R.id.action_hfm_forms, HFMFormsActivity::class.java, "enter"),
            Triple(R.id.action_hfm_forms_data, HFMFormsActivity::class.java, "view"))) {
            shadow.clickMenuItem(item)
            // nextStartedActivity removes the most recent started intent from Robolectric's queue,
            // so each click is checked against its own intent. If a click started nothing, it
            // returns null and component!! fails the test.
            val intent = shadow.nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            assertEquals(mode, intent.getStringExtra("mode"))
        }
    }

    @Test
    fun logoutClearsRememberMeAndReturnsToTheLoginScreen() {
        val activity = Robolectric.buildActivity(MainHomeDashboardActivity::class.java).setup().get()
        // Remember-me is set to true first, so reading false after logout shows that logout
        // cleared it.
        PreferenceProvider(activity).saveRememberMe(true)
        shadowOf(activity).clickMenuItem(R.id.action_logout)
        // Logout goes through a dialog, and pressDialogButton answers it before the checks run.
        pressDialogButton()
        assertFalse(PreferenceProvider(activity).getRememberMe()!!)
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
