package zw.co.afrosoft.crisismodifier

import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.DialogInterface
import android.os.Looper
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner
import java.io.IOException
import java.net.ServerSocket
import java.net.Socket
import org.junit.rules.ExternalResource
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase
import zw.co.afrosoft.crisismodifier.repositories.database.entities.BeneficiaryEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.TaskEntity

/**
 * Starts the stand-in server in stubs/ on a free port for one test, points the app's three base
 * URLs at it and empties the app's database, which outlives a single test.
 */
class StandInServer : ExternalResource() {
    private lateinit var process: Process

    override fun before() {
        val port = ServerSocket(0).use { it.localPort }
        process = ProcessBuilder("python3", "stubs/server.py", "$port")
            .redirectErrorStream(true).redirectOutput(ProcessBuilder.Redirect.DISCARD).start()
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            try {
                Socket("127.0.0.1", port).close()
                break
            } catch (e: IOException) {
                check(System.currentTimeMillis() < end) { "the stand-in server did not start" }
                Thread.sleep(50)
            }
        }
        pointAt("http://127.0.0.1:$port/")
        database.clearAllTables()
    }

    override fun after() {
        process.destroy()
    }
}

/** Points the three services at one server, each under its own path as the stand-in has it. */
fun pointAt(base: String) {
    for (service in listOf("usermanagement", "crisismodifier", "highfrequency")) {
        System.setProperty("api.$service", "$base$service/api/")
    }
}

/** Runs what is due on the main looper. */
fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Chooses an item of a spinner as a user does. */
fun choose(activity: Activity, spinner: Int, item: String) {
    val view = activity.findViewById<SmartMaterialSpinner>(spinner)
    view.setSelection((0 until view.count).first { view.getItemAtPosition(it) == item })
}

/** Runs the main looper, where Retrofit delivers its callbacks, until done() holds. */
fun idleUntil(done: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        idle()
        if (done()) return
        check(System.currentTimeMillis() < end) { "timed out" }
        Thread.sleep(20)
    }
}

/** The alerts shown so far, such as Methods.alertUser's, leaving out progress dialogs. */
fun alerts() = ShadowDialog.getShownDialogs().filter { it is AlertDialog && it !is ProgressDialog }

/** Runs action, waits for the alert it leads to and returns that alert's message. */
fun alertAfter(action: () -> Unit): String {
    val shown = alerts().size
    action()
    idleUntil { alerts().size > shown }
    return shadowOf(alerts().last() as AlertDialog).message.toString()
}

/** Presses a button of the latest dialog, of either the framework's or AppCompat's kind. */
fun pressDialogButton(which: Int = DialogInterface.BUTTON_POSITIVE) {
    when (val dialog = ShadowDialog.getLatestDialog()) {
        is androidx.appcompat.app.AlertDialog -> dialog.getButton(which).performClick()
        is AlertDialog -> dialog.getButton(which).performClick()
    }
    idle()
}

/** The app's database, the one the DAOs that Hilt injects read from. */
val database: AppDatabase get() = AppDatabase.getAppDatabaseInstance(RuntimeEnvironment.getApplication())

/** Stores two of the stand-in's members and its first task, as a lookup download would. */
fun storeMembersAndTasks() {
    for ((id, name) in listOf(1001L to "Tendai Moyo", 1002L to "Farai Chikore")) {
        database.beneficiaryDao.insertBeneficiary(BeneficiaryEntity(id, name, 1, "Married", "Chipinge",
            "member$id@example.org", "63-$id", 11, 101, "Village", 50000 + id))
    }
    database.tasksDao.insertTask(TaskEntity(1, "Dam desilting", "Water", "Desilt the dam", 11, 40,
        "2026-11-01", "2027-01-31", "Chipinge", 101, "Ward 4"))
}
