/*
 * These two Robolectric checks cover startup. The first checks that the manifest's application is
 * the Hilt one with its generated component, and that MainActivity shows the login controls. The
 * second writes a bare database file at version 2 and checks that the app's DAOs can still read
 * through it.
 */
package zw.co.afrosoft.crisismodifier

import android.database.sqlite.SQLiteDatabase
import android.view.View
import android.widget.TextView
import dagger.hilt.internal.GeneratedComponentManagerHolder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase

@RunWith(RobolectricTestRunner::class)
class StartTest {
    @Test
    fun startsFromTheManifestOnTheLoginScreen() {
        val app = RuntimeEnvironment.getApplication()
        assertTrue(app is HiltApplication)
        // The generated injector type shows that Hilt's code generation ran for the application
        // class.
        assertTrue((app as GeneratedComponentManagerHolder).generatedComponent() is HiltApplication_GeneratedInjector)

        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        for (id in listOf(R.id.textUsername, R.id.textPassword, R.id.rememberMeCheckBox, R.id.btnLogin)) {
            assertEquals(View.VISIBLE, activity.findViewById<View>(id).visibility)
        }
        assertEquals("Login", activity.findViewById<TextView>(R.id.btnLogin).text.toString())
    }

    @Test
    fun opensADatabaseLeftByAnEarlierRelease() {
        // Clearing the static db_instance field by reflection makes the next
        // getAppDatabaseInstance open the file written below. Without it, an instance cached by an
        // earlier test would be reused.
        AppDatabase::class.java.getDeclaredField("db_instance").apply { isAccessible = true }.set(null, null)
        val file = RuntimeEnvironment.getApplication().getDatabasePath("app_db").apply { parentFile!!.mkdirs() }
        // The file gets no tables, only user version 2, so the empty result below depends entirely
        // on how opening handles that version.
        SQLiteDatabase.openOrCreateDatabase(file, null).use { it.version = 2 }
        assertTrue(database.tasksDao.getAllTasks().isEmpty())
    }
}
