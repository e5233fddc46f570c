/*
 * Exercises the redeem page of the home dashboard. redeemPage stores a user id and switches to the
 * page, and redeem fills in the code, the completion flag and the reason, then presses the button.
 * issuedCode uses the app's own API client to mark a task complete and fetch the code issued for
 * it, so the test redeems a code the server actually handed out. One test redeems a valid code,
 * checks the benefits table, and checks that a second attempt fails. The other covers input
 * refusals and a server rejection from a MockWebServer.
 */
package zw.co.afrosoft.crisismodifier

import android.app.Activity
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.google.android.material.bottomnavigation.BottomNavigationView
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import zw.co.afrosoft.crisismodifier.repositories.local.preferences.PreferenceProvider
import zw.co.afrosoft.crisismodifier.repositories.retrofit.APIClient
import zw.co.afrosoft.crisismodifier.repositories.retrofit.CrisisModifierAPIInterface
import zw.co.afrosoft.crisismodifier.views.MainHomeDashboardActivity

@RunWith(RobolectricTestRunner::class)
class RedeemTest {
    @get:Rule
    val server = StandInServer()

    private fun redeemPage(): Activity {
        val activity = Robolectric.buildActivity(MainHomeDashboardActivity::class.java).setup().get()
        // The user id is saved before the redeem page is opened.
        PreferenceProvider(activity).saveUserId("7c9e6679-7425-40de-944b-e07fc1f90ae7")
        activity.findViewById<BottomNavigationView>(R.id.nav_view).selectedItemId = R.id.navigation_notifications
        idle()
        return activity
    }

    /**
     * The defaults describe a member who completed the task, so no reason has to be given.
     */
    private fun redeem(activity: Activity, code: String, completed: Boolean = true, reason: String = "") {
        activity.findViewById<EditText>(R.id.textRedemptionCode).setText(code)
        activity.findViewById<CheckBox>(R.id.memberCompletedCheckBox).isChecked = completed
        activity.findViewById<EditText>(R.id.textResponseReason).setText(reason)
        activity.findViewById<View>(R.id.btnRedeem).performClick()
    }

    /** Completes task 1 for member 1001 on the stand-in, as the Tasks page does, and returns the code. */
    private fun issuedCode(): String {
        val api = APIClient().getCrisisModifierInstance().create(CrisisModifierAPIInterface::class.java)
        // execute() runs each call synchronously on the test thread, so the task is completed
        // before the code is requested. The code comes back in the "message" field of the JSON
        // body.
        api.taskCompleted("{\"memberInfoId\":1001,\"taskId\":1}").execute()
        return JSONObject(api.getRedemptionCode(1001, 1).execute().body()!!.string()).getString("message")
    }

    @Test
    fun aValidCodeShowsItsBenefitsAndIsRedeemedOnce() {
        val activity = redeemPage()
        val code = issuedCode()
        assertEquals("Successfully dispatched stock to beneficiary, the code is no longer working!",
            alertAfter { redeem(activity, code, completed = false, reason = "Was ill for a week") })
        val table = activity.findViewById<TableLayout>(R.id.mainTableContents)
        // The table ends up with three child rows. Row 1 holds the code in column 1 and the
        // benefit name in column 2.
        assertEquals(3, table.childCount)
        assertEquals(code, ((table.getChildAt(1) as TableRow).getChildAt(1) as TextView).text)
        assertEquals("Maize meal 10kg", ((table.getChildAt(1) as TableRow).getChildAt(2) as TextView).text)

        // Using the same code a second time is refused as invalid, so each code redeems only once.
        assertEquals("No benefits!\nInvalid code, please check your code!!", alertAfter { redeem(activity, code) })
    }

    @Test
    fun refusalsAndFailuresGiveTheirMessages() {
        val activity = redeemPage()
        // These refusals show toasts without any server call, in this order: empty code, then a
        // missing reason when the task was not completed.
        redeem(activity, "")
        assertEquals("Enter redemption code", ShadowToast.getTextOfLatestToast())
        redeem(activity, "123456", completed = false)
        assertEquals("Please enter a reason why member did not complete task!", ShadowToast.getTextOfLatestToast())
        // A code of "0" is not empty, yet it is still refused with its own message.
        redeem(activity, "0")
        assertEquals("Redemption code missing!!", ShadowToast.getTextOfLatestToast())
        assertEquals("No benefits!\nInvalid code, please check your code!!", alertAfter { redeem(activity, "999999") })

        MockWebServer().use { web ->
            web.enqueue(MockResponse().setResponseCode(200).setBody("[{\"code\":\"555555\",\"taskId\":1," +
                "\"stockProductId\":7,\"quantity\":2.0,\"memberId\":1001,\"redeemed\":false," +
                "\"taskBenefitPercentage\":100.0,\"taskBenefitId\":1,\"taskBenefitName\":\"Maize meal 10kg\"," +
                "\"phoneNumber\":\"0771000101\"}]"))
            web.enqueue(MockResponse().setResponseCode(400).setBody("{\"message\":\"Code 555555 has already been redeemed\"}"))
            web.start()
            pointAt(web.url("/").toString())
            assertEquals("Code 555555 has already been redeemed", alertAfter { redeem(activity, "555555") })
        }
    }
}
