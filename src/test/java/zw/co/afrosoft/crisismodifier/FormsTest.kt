/*
 * Covers the forms list and the capture screen, which walks through a form one field at a time.
 * storeForms adds two forms, the four fields of form 1 (one per type) and the option lists for the
 * DropDown and MultiSelect fields, on top of storeMembersAndTasks. capture opens form 1, and next
 * presses the next-field button and returns the latest toast. pickOptions and pickDate drive the
 * MultiSelect and DatePicker dialogs. One test answers every field and saves, checking the stored
 * values under the chosen member; the other checks each refusal and that a refused step stays on
 * the current field.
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
import java.util.Calendar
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
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FieldEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormEntity
import zw.co.afrosoft.crisismodifier.views.HFMDataCapturingActivity
import zw.co.afrosoft.crisismodifier.views.HFMDataViewActivity
import zw.co.afrosoft.crisismodifier.views.HFMFormsActivity

@RunWith(RobolectricTestRunner::class)
class FormsTest {
    @get:Rule
    val server = StandInServer()

    private fun storeForms() {
        storeMembersAndTasks()
        database.formsDao.insertForm(FormEntity(1, "Household Food Security"))
        database.formsDao.insertForm(FormEntity(2, "Market Prices"))
        // The walk-through tests expect the fields in this id order: Text, DropDown, MultiSelect,
        // Date.
        for ((id, type, name) in listOf(Triple(1, "Text", "Household size"), Triple(2, "DropDown", "Main food source"),
            Triple(3, "MultiSelect", "Coping strategies"), Triple(4, "Date", "Date of visit"))) {
            database.fieldsDao.insertField(FieldEntity(id, type, name, 1))
        }
        // Field 3 has three options. The test treats them as dialog positions 0, 1 and 2 in id
        // order, so position 2 is "Sold livestock" and position 0 is "Fewer meals per day".
        for ((id, field, value) in listOf(Triple(1, 2, "Own production"), Triple(2, 2, "Market purchase"),
            Triple(4, 3, "Fewer meals per day"), Triple(5, 3, "Borrowed food"), Triple(6, 3, "Sold livestock"))) {
            database.dropdownDao.insertDropdownValue(DropdownEntity(id, field, value))
        }
    }

    @Test
    fun formsListOpensCaptureOrTheDataViewByMode() {
        storeForms()
        // The same list screen serves both modes, and the "mode" extra alone decides which
        // activity a row opens.
        for ((mode, screen) in listOf("enter" to HFMDataCapturingActivity::class.java, "view" to HFMDataViewActivity::class.java)) {
            val activity = Robolectric.buildActivity(HFMFormsActivity::class.java,
                Intent().putExtra("mode", mode)).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.forms_recycler_view)
            assertEquals(2, list.adapter!!.itemCount)
            // Position 1 is the second form, so the started intent must carry form id 2 and its
            // name.
            val row = list.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("Market Prices", row.findViewById<TextView>(R.id.form_name).text)
            row.performClick()
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(screen.name, intent.component!!.className)
            assertEquals(2, intent.getIntExtra("formId", 0))
            assertEquals("Market Prices", intent.getStringExtra("name"))
        }
    }

    private fun capture(): Activity {
        storeForms()
        return Robolectric.buildActivity(HFMDataCapturingActivity::class.java,
            Intent().putExtra("formId", 1).putExtra("name", "Household Food Security")).setup().get()
    }

    /**
     * The toast returned may be an old one if the press showed none. Failures that show an alert
     * are read through alertAfter instead.
     */
    private fun next(activity: Activity): String? {
        activity.findViewById<View>(R.id.btnNextField).performClick()
        return ShadowToast.getTextOfLatestToast()
    }

    private fun field(activity: Activity) = activity.findViewById<TextView>(R.id.txtFieldName).text.toString()

    private fun pickOptions(activity: Activity, vararg items: Int) {
        activity.findViewById<View>(R.id.multiSelect).performClick()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        // clickOnItem toggles items by their position in the dialog list. The positive button
        // commits the choice, and idle() lets the label update.
        items.forEach { shadowOf(dialog).clickOnItem(it) }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }

    private fun pickDate(activity: Activity, day: Calendar) {
        activity.findViewById<View>(R.id.btnDateResponse).performClick()
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // updateDate takes Calendar's zero-based month unchanged.
            updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH))
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        idle()
    }

    @Test
    fun everyFieldIsAnsweredAndSavedUnderTheChosenMember() {
        val activity = capture()
        assertEquals("Household Food Security", activity.findViewById<TextView>(R.id.txtFormName).text)
        // A member is chosen first. Without one, next refuses to move on, as the second test
        // shows.
        choose(activity, R.id.spinnerMembers, "Farai Chikore")

        assertEquals("Household size", field(activity))
        activity.findViewById<EditText>(R.id.textResponse).setText("7")
        next(activity)
        assertEquals("Main food source", field(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.spinnerResponse).visibility)
        choose(activity, R.id.spinnerResponse, "Market purchase")
        next(activity)
        assertEquals("Coping strategies", field(activity))
        // Picking position 2 and then position 0 gives "Sold livestock,Fewer meals per day". The
        // items are joined with a comma and no space, in click order rather than list order.
        pickOptions(activity, 2, 0)
        assertEquals("Sold livestock,Fewer meals per day", activity.findViewById<TextView>(R.id.txtMultiSelectItems).text)
        next(activity)
        assertEquals("Date of visit", field(activity))
        val today = Calendar.getInstance()
        pickDate(activity, today)
        // On the last field, next shows "End of form" and reveals the save button instead of
        // moving on.
        assertEquals("End of form", next(activity))
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.btnSaveForm).visibility)

        activity.findViewById<View>(R.id.btnSaveForm).performClick()
        assertEquals("Form saved successfully", alertAfter { pressDialogButton() })
        // This reads form 1 for member 1002, the id of the member chosen above. Keying by
        // fieldName gives one entry per field.
        val saved = database.getHFMFormDataDao().getFormData(1, 1002).associate { it.fieldName to it.value }
        assertEquals(mapOf("Household size" to "7", "Main food source" to "Market purchase",
            "Coping strategies" to "Sold livestock,Fewer meals per day",
            "Date of visit" to "%tY-%<tm-%<td".format(today)), saved)
        assertTrue(database.getHFMFormDataDao().getFormData(1, 1002).all { it.fullName == "Farai Chikore" })
    }

    @Test
    fun eachFieldTypeRefusesAMissingAnswer() {
        val activity = capture()
        activity.findViewById<EditText>(R.id.textResponse).setText("7")
        // The beneficiary check runs before the field's own check, so a filled-in text answer is
        // still refused.
        assertEquals("Please select a beneficiary", next(activity))
        choose(activity, R.id.spinnerMembers, "Tendai Moyo")
        activity.findViewById<EditText>(R.id.textResponse).setText("")
        assertEquals("Please enter a response", next(activity))
        activity.findViewById<EditText>(R.id.textResponse).setText("7")
        // This next moves on to the DropDown field, and the next call after it is refused because
        // no option is chosen yet.
        next(activity)
        assertEquals("Please select a response", next(activity))
        assertEquals("Main food source", field(activity))
        choose(activity, R.id.spinnerResponse, "Own production")
        next(activity)
        assertEquals("Please select at least one option", next(activity))
        pickOptions(activity, 1)
        next(activity)
        assertEquals("Please enter date", next(activity))
        pickDate(activity, Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) })
        // A future date raises an alert, the screen stays on the date field, and the save button
        // stays hidden.
        assertEquals("Date cannot be in future i.e greater than today!", alertAfter { next(activity) })
        assertEquals("Date of visit", field(activity))
        assertEquals(View.GONE, activity.findViewById<View>(R.id.btnSaveForm).visibility)
    }
}
