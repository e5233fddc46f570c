/*
 * The start method launches the activity named by the manifest's launcher intent and prints its
 * visible widgets as text. It does this through show, which heads the dump with the title and
 * class, and describe, which walks the view tree depth-first. After a sign-in click it looks for
 * the outcome in order: a toast, then a started activity, then an alert dialog. The rule below
 * sets the base URLs before start runs.
 */
package zw.co.afrosoft.crisismodifier

import android.app.Activity
import android.app.AlertDialog
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/**
 * The README's start command, not a test: starts the stand-in server in stubs/, points the app at
 * it and starts the app as the launcher does, under Robolectric, printing what the login screen
 * shows. Given -Demail and -Dpassword it then signs in with them and prints what follows.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    /**
     * Starts the server process and sets the base URLs before start, then destroys the process
     * afterwards.
     */
    @get:Rule
    val server = StandInServer()

    private fun describe(view: View, out: StringBuilder) {
        // Returning here also skips every child of a hidden group, because the recursion comes
        // later.
        if (view.visibility != View.VISIBLE) return
        // Branch order matters: EditText and Button extend TextView, and CheckBox extends Button,
        // so the more specific types are tested first. Otherwise a checkbox would print as a
        // button.
        when (view) {
            is EditText -> out.append("[${view.hint ?: ""}: ${view.text}]\n")
            is CheckBox -> out.append("[${if (view.isChecked) "x" else " "}] ${view.text}\n")
            is Button -> out.append("<${view.text}>\n")
            is TextView -> if (view.text.isNotEmpty()) out.append("${view.text}\n")
            is ViewGroup -> for (i in 0 until view.childCount) describe(view.getChildAt(i), out)
        }
    }

    private fun show(activity: Activity) {
        val out = StringBuilder("== ${activity.title} (${activity.javaClass.simpleName})\n")
        // android.R.id.content is the frame that holds the activity's own layout, so window decor
        // is left out of the dump.
        describe(activity.findViewById(android.R.id.content), out)
        println(out)
    }

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // The !! fails the run at once if the manifest declares no launcher activity.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(Class.forName(launch.component!!.className)
            .asSubclass(Activity::class.java), launch).setup().get()
        show(activity)

        // Without -Demail the run stops after the login screen; a missing -Dpassword becomes an
        // empty string.
        val email = System.getProperty("email") ?: return
        activity.findViewById<EditText>(R.id.textUsername).setText(email)
        activity.findViewById<EditText>(R.id.textPassword).setText(System.getProperty("password", ""))
        activity.findViewById<View>(R.id.btnLogin).performClick()
        // A toast right after the click is reported without waiting for any network reply.
        ShadowToast.getTextOfLatestToast()?.let { return println("== Sign in: $it") }
        // idleUntil runs the main looper for up to ten seconds until either outcome appears.
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null || alerts().isNotEmpty() }
        // nextStartedActivity consumes the intent peeked above; if none exists, an alert must have
        // ended the wait, and its message is printed.
        val next = shadowOf(activity).nextStartedActivity
            ?: return println("== Sign in: ${shadowOf(alerts().last() as AlertDialog).message}")
        show(Robolectric.buildActivity(Class.forName(next.component!!.className)
            .asSubclass(Activity::class.java), next).setup().get())
    }
}
