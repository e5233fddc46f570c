/*
 * Checks the lookup download screen, where each card click fetches one kind of reference data,
 * shows a result alert and writes rows into AppDatabase. The download helper clicks a card and
 * returns the alert text that alertAfter yields. pointAt redirects later requests to a given base
 * URL, which the tests use to swap in a MockWebServer queue or an unreachable port. The first test
 * also downloads a second time to show that stored rows are replaced, not appended. The second
 * test covers HTTP error, malformed body and connection failure messages.
 */
package zw.co.afrosoft.crisismodifier

import android.app.Activity
import android.app.ProgressDialog
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import zw.co.afrosoft.crisismodifier.repositories.database.AppDatabase
import zw.co.afrosoft.crisismodifier.views.DownloadLookupActivity

@RunWith(RobolectricTestRunner::class)
class DownloadLookupTest {
    @get:Rule
    val server = StandInServer()

    /**
     * This is a getter, not a stored value, so every use asks getAppDatabaseInstance again for the
     * application's database.
     */
    private val db get() = AppDatabase.getAppDatabaseInstance(RuntimeEnvironment.getApplication())

    /**
     * The card id picks which download runs, and the return value is whatever alertAfter produces
     * for that click.
     */
    private fun download(activity: Activity, card: Int): String =
        alertAfter { activity.findViewById<android.view.View>(card).performClick() }

    @Test
    fun everyCardDownloadsAndStoresItsRows() {
        val activity = Robolectric.buildActivity(DownloadLookupActivity::class.java).setup().get()
        // Each card has its own success text, so a click that ran the wrong download would fail
        // here.
        assertEquals("Successfully downloaded and saved data", download(activity, R.id.download_members_card_view))
        assertEquals("Successfully downloaded and saved provinces", download(activity, R.id.download_provinces_card_view))
        assertEquals("Successfully downloaded and saved districts", download(activity, R.id.download_districts_card_view))
        assertEquals("Successfully downloaded and saved wards", download(activity, R.id.download_wards_card_view))
        assertEquals("Successfully downloaded and saved tasks data", download(activity, R.id.download_tasks_card_view))
        assertEquals("Successfully downloaded and saved forms data", download(activity, R.id.download_forms_card_view))
        assertEquals("Successfully downloaded and saved form fields data", download(activity, R.id.download_forms_fields_card_view))
        assertEquals("Successfully downloaded and saved form field values data",
            download(activity, R.id.download_form_fields_dropdown_card_view))

        // The database checks are wrapped in idleUntil, which keeps waiting until every condition
        // holds, so rows saved after the alert appears are still seen. Fields are counted for form
        // 1 and dropdown values for field 2.
        idleUntil {
            db.beneficiaryDao.getAllBeneficiaries().size == 3 && db.tasksDao.getAllTasks().size == 2 &&
                db.formsDao.getAllForms().size == 2 && db.fieldsDao.getAllFields(1).size == 4 &&
                db.dropdownDao.getSpinnerValues(2).isNotEmpty()
        }
        // Names are compared as an ordered list, so the order the DAO returns them in is checked
        // as well.
        assertEquals(listOf("Tendai Moyo", "Farai Chikore", "Rudo Sibanda"), db.beneficiaryDao.getBeneficiaries())
        assertEquals(1001, db.beneficiaryDao.getBeneficiaryId("Tendai Moyo"))
        assertEquals(listOf("Manicaland", "Masvingo"), db.provinceDao.getAllProvinces().map { it.provinceName })
        assertEquals(3, db.districtDao.getAllDistricts().size)
        assertEquals(3, db.wardsDao.getAllWards().size)
        // The task name rows carry taskId as a Long, which is why the comparison uses 1L.
        assertEquals("Dam desilting", db.tasksDao.getAllTasksNames().first { it.taskId == 1L }.taskName)
        assertEquals("Household Food Security", db.formsDao.getAllForms().first { it.id == 1 }.name)
        // Form 1's four fields cover the four field types that the capture and edit screens switch
        // on, in the order the DAO returns them.
        assertEquals(listOf("Text", "DropDown", "MultiSelect", "Date"), db.fieldsDao.getAllFields(1).map { it.fieldType })
        // Every value returned for field 2 must belong to field 2, so getSpinnerValues filters by
        // field id.
        assertTrue(db.dropdownDao.getSpinnerValues(2).all { it.fieldId == 2 })

        // Downloading again leaves only what the server sends now.
        MockWebServer().use { web ->
            for (body in listOf(
                """[{"id":1002,"fullName":"Farai Chikore","gender":1,"maritalStatus":"Single","address":"Plot 3",
                    "email":"farai@example.org","nationalId":"75-1","districtId":12,"wardId":102,"village":"Chitakatira",
                    "memberId":50002}]""",
                """[{"provinceID":2,"provinceName":"Masvingo"}]""",
                """{"success":true,"data":[{"id":2,"name":"Nutrition garden","subject":"Garden","description":"Beds",
                    "districtId":21,"hoursRequired":24,"startDate":"2024-06-03","endDate":"2024-07-12",
                    "districtName":"Masvingo","wardId":201,"wardName":"Ward 7"}]}""",
                """{"success":true,"data":[{"id":1,"fieldType":"Text","name":"Household size","formId":1}]}""")) {
                // MockWebServer answers in the order responses are enqueued, so these four bodies
                // must match the order of the four clicks below: members, provinces, tasks, form
                // fields. The tasks and fields bodies use a success/data envelope, while members
                // and provinces are bare arrays.
                web.enqueue(MockResponse().setBody(body))
            }
            web.start()
            // Requests now go to the mock's root. After the use block shuts the server down, any
            // later request would need another pointAt.
            pointAt(web.url("/").toString())
            assertEquals("Successfully downloaded and saved data", download(activity, R.id.download_members_card_view))
            assertEquals("Successfully downloaded and saved provinces", download(activity, R.id.download_provinces_card_view))
            assertEquals("Successfully downloaded and saved tasks data", download(activity, R.id.download_tasks_card_view))
            assertEquals("Successfully downloaded and saved form fields data", download(activity, R.id.download_forms_fields_card_view))
        }
        // The counts drop to one, for example from 3 members to 1, which shows the earlier rows
        // were removed rather than merged.
        idleUntil {
            db.beneficiaryDao.getBeneficiaries() == listOf("Farai Chikore") && db.tasksDao.getAllTasks().size == 1 &&
                db.fieldsDao.getAllFields(1).size == 1
        }
        assertEquals(listOf("Masvingo"), db.provinceDao.getAllProvinces().map { it.provinceName })
    }

    @Test
    fun failedDownloadsGiveTheirMessages() {
        val activity = Robolectric.buildActivity(DownloadLookupActivity::class.java).setup().get()
        // The three queued responses are consumed by the next three clicks in order: 401 for
        // provinces, 503 for forms, and a member list with a null gender for members.
        MockWebServer().use { web ->
            web.enqueue(MockResponse().setResponseCode(401))
            web.enqueue(MockResponse().setResponseCode(503))
            web.enqueue(MockResponse().setBody("""[{"id":1001,"fullName":"Tendai Moyo","gender":null}]"""))
            web.start()
            pointAt(web.url("/").toString())
            // Only the prefix before the newline is fixed; the text after it is not checked.
            assertTrue(download(activity, R.id.download_provinces_card_view).startsWith("Error with code 401\n"))
            assertTrue(download(activity, R.id.download_forms_card_view).startsWith("Request failed with code 503\n"))
            // The member body is valid JSON but has a null gender, and it yields the generic
            // unexpected-error message rather than an HTTP one.
            assertEquals("An unexpected error occurred during executing current operation.Please contact your admin(s)",
                download(activity, R.id.download_members_card_view))
            // After each failure no ProgressDialog may still be showing, so every error path must
            // dismiss its progress dialog.
            assertTrue(ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().none { it.isShowing })
        }
        // Port 1 on the loopback address is not listening, and the request failing there yields
        // the network-error message.
        pointAt("http://127.0.0.1:1/")
        assertEquals("A network error occurred. The request failed, please try again after a moment!",
            download(activity, R.id.download_form_fields_dropdown_card_view))
        // The failed downloads left the provinces and forms tables empty.
        assertTrue(db.provinceDao.getAllProvinces().isEmpty() && db.formsDao.getAllForms().isEmpty())
    }
}
