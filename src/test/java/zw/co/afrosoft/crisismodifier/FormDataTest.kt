/*
 * Covers three screens for stored form answers: the per-form list of members with data (upload,
 * view, delete), the per-member list of field values, and the single-field editor. storeAnswers
 * seeds four answers to form 1 for one member, one per field type, plus dropdown options for
 * fields 2 and 3. dataView and editor build activities with the intent extras those screens read.
 * Uploads use the StandInServer rule unless pointAt swaps in a MockWebServer or an unreachable
 * port. Edits are checked by reading the row back from the database.
 */
package zw.co.afrosoft.crisismodifier

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chivorn.smartmaterialspinner.SmartMaterialSpinner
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
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import zw.co.afrosoft.crisismodifier.repositories.database.entities.DropdownEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormDataEntity
import zw.co.afrosoft.crisismodifier.views.HFMDataFieldsViewActivity
import zw.co.afrosoft.crisismodifier.views.HFMDataViewActivity
import zw.co.afrosoft.crisismodifier.views.HFMEditDataActivity

@RunWith(RobolectricTestRunner::class)
class FormDataTest {
    @get:Rule
    val server = StandInServer()

    /**
     * Each triple holds field id, data type and stored value. editor(field) reads index field - 1,
     * so the field ids must stay 1 to 4 in this order.
     */
    private val values = listOf(Triple(1, "Text", "7"), Triple(2, "DropDown", "Own production"),
        Triple(3, "MultiSelect", "Borrowed food"), Triple(4, "Date", "2026-12-01"))

    /** Stores Tendai Moyo's answers to form 1 as the capture screen saves them. */
    private fun storeAnswers() {
        for ((field, type, value) in values) {
            // The arguments follow FormDataEntity's constructor: form 1, the field id, member
            // 1001, the member's name, the value, the type and the label "Field n", then the
            // remaining values.
            database.getHFMFormDataDao().insertFormData(FormDataEntity(1, field, 1001, "Tendai Moyo", value, type,
                "Field $field", "2026-12-01 10:00:00.000", Date(), "0"))
        }
        // Options 1 and 2 belong to field 2 and options 4 and 5 to field 3. The stored answers
        // "Own production" and "Borrowed food" are among them, so the editor has a matching option
        // to start from.
        for ((id, field, value) in listOf(Triple(1, 2, "Own production"), Triple(2, 2, "Market purchase"),
            Triple(4, 3, "Fewer meals per day"), Triple(5, 3, "Borrowed food"))) {
            database.dropdownDao.insertDropdownValue(DropdownEntity(id, field, value))
        }
    }

    /**
     * findViewHolderForAdapterPosition returns null for a row that is not laid out, so the !!
     * fails at once if the list has fewer rows than position.
     */
    private fun row(list: RecyclerView, position: Int = 0): View = list.findViewHolderForAdapterPosition(position)!!.itemView

    /**
     * The answers are seeded before the activity is built, so its first query already sees them.
     */
    private fun dataView(): Activity {
        storeAnswers()
        return Robolectric.buildActivity(HFMDataViewActivity::class.java,
            Intent().putExtra("formId", 1).putExtra("name", "Household Food Security")).setup().get()
    }

    @Test
    fun membersWithDataAreUploadedViewedAndDeleted() {
        val activity = dataView()
        val list = activity.findViewById<RecyclerView>(R.id.form_users_recycler_view)
        assertEquals("Household Food Security", activity.findViewById<TextView>(R.id.txtFormName).text)
        // Four answers are stored but there is one row, so the list shows one row per member, not
        // one per answer.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("FullName : Tendai Moyo", row(list).findViewById<TextView>(R.id.full_name).text)

        row(list).findViewById<View>(R.id.sync).performClick()
        // The sync button asks for confirmation, pressDialogButton accepts it, and the returned
        // alert text is the upload result.
        assertEquals("Successfully uploaded data", alertAfter { pressDialogButton() })

        row(list).findViewById<View>(R.id.view).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HFMDataFieldsViewActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra("formId", 0))
        // The member id passed on is 1001, the member whose answers were seeded.
        assertEquals(1001, intent.getIntExtra("memberId", 0))

        row(list).findViewById<View>(R.id.delete).performClick()
        assertEquals("Successfully deleted record", alertAfter { pressDialogButton() })
        // An item count of 0 shows the adapter was updated after the delete, and the DAO check
        // confirms that all four answers are gone.
        assertEquals(0, list.adapter!!.itemCount)
        assertTrue(database.getHFMFormDataDao().getFormData(1, 1001).isEmpty())
    }

    @Test
    fun failedUploadsGiveTheirMessages() {
        val activity = dataView()
        val list = activity.findViewById<RecyclerView>(R.id.form_users_recycler_view)
        MockWebServer().use { web ->
            web.enqueue(MockResponse().setResponseCode(400).setBody("{\"message\":\"bad\"}"))
            web.start()
            pointAt(web.url("/").toString())
            row(list).findViewById<View>(R.id.sync).performClick()
            assertTrue(alertAfter { pressDialogButton() }.startsWith("Error with code 400\n"))
            // takeRequest returns the upload the app sent. Its body is a JSON array with one entry
            // per stored answer, four here.
            assertEquals(4, org.json.JSONArray(web.takeRequest().body.readUtf8()).length())
        }
        // Once the mock has shut down, requests are pointed at a port with nothing listening to
        // get the network-error alert.
        pointAt("http://127.0.0.1:1/")
        row(list).findViewById<View>(R.id.sync).performClick()
        assertEquals("A network error occurred. The request failed, please try again after a moment!",
            alertAfter { pressDialogButton() })
    }

    @Test
    fun fieldValuesListOpensTheEditor() {
        storeAnswers()
        val activity = Robolectric.buildActivity(HFMDataFieldsViewActivity::class.java,
            Intent().putExtra("formId", 1).putExtra("memberId", 1001)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.form_fields_recycler_view)
        assertEquals(4, list.adapter!!.itemCount)
        // Position 1 is the second stored answer, the DropDown field, so its label and value come
        // from the seeded row for field 2.
        assertEquals("Field 2", row(list, 1).findViewById<TextView>(R.id.field_name).text)
        assertEquals("Own production", row(list, 1).findViewById<TextView>(R.id.field_value).text)

        row(list, 1).findViewById<View>(R.id.edit).performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HFMEditDataActivity::class.java.name, intent.component!!.className)
        // The editor receives form, field and member ids as ints and value, type and label as
        // strings, the same extras that editor() builds below.
        assertEquals(listOf(1, 2, 1001), listOf("formId", "fieldId", "memberId").map { intent.getIntExtra(it, 0) })
        assertEquals(listOf("Own production", "DropDown", "Field 2"),
            listOf("value", "dataType", "fieldName").map { intent.getStringExtra(it) })
        // The list finishes itself when it opens the editor, so going back from the editor has to
        // start the list again, as the next test checks.
        assertTrue(activity.isFinishing)
    }

    private fun editor(field: Int): Activity {
        // The seeded triple is destructured so the intent carries the same value and type the
        // database holds.
        val (_, type, value) = values[field - 1]
        return Robolectric.buildActivity(HFMEditDataActivity::class.java, Intent().putExtra("formId", 1)
            .putExtra("fieldId", field).putExtra("value", value).putExtra("dataType", type)
            .putExtra("fieldName", "Field $field").putExtra("memberId", 1001)).setup().get()
    }

    private fun update(activity: Activity): String? {
        activity.findViewById<View>(R.id.btnUpdateField).performClick()
        // getTextOfLatestToast returns the most recent toast shown in the test, so a click that
        // shows no toast would return an older text.
        return ShadowToast.getTextOfLatestToast()
    }

    /**
     * single throws unless the member has exactly one row for that field, so an update must change
     * the row in place rather than add one.
     */
    private fun stored(field: Int) =
        database.getHFMFormDataDao().getFormData(1, 1001).single { it.fieldId == field }.value

    @Test
    fun aValueIsEditedInPlaceAndBackReturnsToTheList() {
        storeAnswers()
        val activity = editor(1)
        assertEquals("Field 1", activity.findViewById<TextView>(R.id.txtFieldName).text)
        // A Text field shows the mainText container with the stored value filled in.
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.mainText).visibility)
        assertEquals("7", activity.findViewById<EditText>(R.id.textResponse).text.toString())
        activity.findViewById<EditText>(R.id.textResponse).setText("9")
        assertEquals("Update Success", update(activity))
        assertEquals("9", stored(1))

        // Back starts the field list for the same member and finishes the editor, matching how the
        // list finished itself.
        activity.onBackPressed()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(HFMDataFieldsViewActivity::class.java.name, intent.component!!.className)
        assertEquals(1001, intent.getIntExtra("memberId", 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun eachFieldTypeShowsItsControlAndRefusesAMissingValue() {
        storeAnswers()
        val text = editor(1)
        text.findViewById<EditText>(R.id.textResponse).setText("")
        // Each editor below is a separate activity built from the same seeded rows.
        assertEquals("Enter value response", update(text))

        val dropDown = editor(2)
        val spinner = dropDown.findViewById<SmartMaterialSpinner>(R.id.spinnerResponse)
        // The spinner starts on the stored option. Position 1 is the second option for field 2,
        // "Market purchase", which becomes the stored value.
        assertEquals("Own production", spinner.selectedItem)
        spinner.setSelection(1)
        assertEquals("Update Success", update(dropDown))
        assertEquals("Market purchase", stored(2))

        val multiSelect = editor(3)
        assertEquals("Borrowed food", multiSelect.findViewById<TextView>(R.id.txtMultiSelectItems).text.toString())
        multiSelect.findViewById<View>(R.id.multiSelect).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        idle()
        assertEquals("Please select at least one option", update(multiSelect))

        val date = editor(4)
        assertEquals("2026-12-01", date.findViewById<TextView>(R.id.btnDateResponse).text.toString())
        // The date button shows the stored date, yet updating before a date is picked is refused,
        // so the button label alone does not count as a value.
        assertEquals("Enter value response for date", update(date))
        date.findViewById<View>(R.id.btnDateResponse).performClick()
        // This builds a date one day after today. Calendar's month is zero-based, and updateDate
        // takes the same zero-based month.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            updateDate(tomorrow.get(Calendar.YEAR), tomorrow.get(Calendar.MONTH), tomorrow.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
        // A future date raises an alert rather than a toast, and the stored date stays unchanged.
        assertEquals("Date cannot be in future i.e greater than today!", alertAfter { update(date) })
        assertEquals("2026-12-01", stored(4))
    }
}
