/*
 * Lets the user edit one stored form answer and save it back through the view model. The launching
 * intent supplies the form, field, member, current value, field type and field name. The field
 * type selects one input control: a text box, a spinner, a date button or a multi-select dialog.
 * The same type then decides how the save button reads and checks the new value before update()
 * writes it. Options for the spinner and the multi-select come from dropdownDao, and the
 * multi-select keeps its tick state in this activity's fields.
 */
package zw.co.afrosoft.crisismodifier.views

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.databinding.ActivityHfmeditDataBinding
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao
import zw.co.afrosoft.crisismodifier.utils.FieldTypeConstants
import zw.co.afrosoft.crisismodifier.utils.Methods
import zw.co.afrosoft.crisismodifier.viewmodelfactories.HFMEditDataViewModelFactory
import zw.co.afrosoft.crisismodifier.viewmodels.HFMEditDataViewModel

@AndroidEntryPoint
class HFMEditDataActivity : Hilt_HFMEditDataActivity() {
    private lateinit var viewModel: HFMEditDataViewModel
    private lateinit var binding: ActivityHfmeditDataBinding

    /**
     * valuesArray and valuesSelectList hold the same option values in the same order, so one index
     * refers to the same option in both and in checkedValuesArray.
     */
    private var valuesArray = arrayOf<String>()
    private var valuesSelectList = listOf<String>()
    /**
     * One flag per option, marking whether it is ticked. Only the multi-select branch of
     * getDropdownValues creates it, and the multiSelect button reaches it only after that branch
     * has filled valuesSelectList.
     */
    lateinit var checkedValuesArray: BooleanArray
    /**
     * Ticked option values in the order they were ticked; this order becomes the order of the
     * comma-joined answer.
     */
    var checkedItems: MutableList<String> = mutableListOf()

    @Inject
    lateinit var hfmFormDataDao: HFMFormDataDao
    @Inject
    lateinit var fieldDao: FieldDao
    @Inject
    lateinit var dropdownDao: DropdownDao
    @Inject
    lateinit var beneficiaryDao: BeneficiaryDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        try{
            viewModel = ViewModelProvider(this, HFMEditDataViewModelFactory(fieldDao,dropdownDao,beneficiaryDao,hfmFormDataDao)).get(HFMEditDataViewModel::class.java)
            binding= DataBindingUtil.setContentView(this, R.layout.activity_hfmedit_data)
            binding.lifecycleOwner=this
            binding.viewModel=viewModel

            // A missing extras bundle throws here, and the catch at the end of onCreate reports
            // it.
            val bundle = intent.extras!!
            viewModel.formId = bundle.getInt("formId")
            viewModel.fieldId = bundle.getInt("fieldId")
            // A string template turns a missing extra into the text "null", so value, dataType and
            // fieldName are never null.
            viewModel.value = "${bundle.getString("value")}"
            viewModel.dataType = "${bundle.getString("dataType")}"
            viewModel.fieldName = "${bundle.getString("fieldName")}"
            viewModel.memberId = bundle.getInt("memberId")
            binding.txtFieldName.text = viewModel.fieldName


            // valuesSelectList stays empty unless the field is a multi-select that has options, so
            // this guard also stops multiSelect() from using checkedValuesArray before it exists.
            binding.multiSelect.setOnClickListener {
                if(valuesSelectList.isEmpty()){
                    Toast.makeText(this,"Options list is empty!", Toast.LENGTH_LONG).show()
                }else{
                    multiSelect()
                }
            }

            // Run before any listener can fire, because it loads the options and the current value
            // that the save and multi-select handlers read.
            setControl() //shows the input control for the field type
            binding.btnUpdateField.setOnClickListener {

                // Field types are matched ignoring case, in the same order as setControl, so the
                // control shown and the validation used always agree.
                if(viewModel.dataType.lowercase() == FieldTypeConstants.TEXT.lowercase()){
                    if("${binding.textResponse.text}" == ""){
                        Toast.makeText(this,"Enter value response", Toast.LENGTH_SHORT).show()
                    }else{
                        viewModel.value = "${binding.textResponse.text}"
                        update()
                    }
                }
                else if(viewModel.dataType.lowercase() == FieldTypeConstants.DROPDOWN.lowercase()){
                    viewModel.value = binding.spinnerResponse.selectedItem.toString()
                    update()
                }
                else if(viewModel.dataType.lowercase() == FieldTypeConstants.DATE.lowercase()){
                    // A date counts as chosen only once viewModel.date is no longer "0", and only
                    // the picker callback below assigns viewModel.date in this activity.
                    if(viewModel.date == "0"){
                        Toast.makeText(this,"Enter value response for date", Toast.LENGTH_SHORT).show()
                    }
                    else if(Methods.dateEqualOrLessThanToday(viewModel.date, this) == false){
                        Methods.alertUser("Invalid Date","Date cannot be in future i.e greater than today!", this)
                    } else{
                        // The saved text comes from the button, which shows the same date string
                        // that the picker callback assigned.
                        viewModel.value = binding.btnDateResponse.text.toString()
                        update()
                    }
                }
                else if(viewModel.dataType.lowercase() == FieldTypeConstants.MULTI_SELECT.lowercase()){
                    // The text is empty when nothing is ticked, because the OK and Clear All
                    // handlers write it.
                    if(binding.txtMultiSelectItems.text.toString() == ""){
                        Toast.makeText(this,"Please select at least one option", Toast.LENGTH_LONG).show()
                    }else{
                        viewModel.value = binding.txtMultiSelectItems.text.toString()
                        update()
                    }
                }else{
                    Toast.makeText(this,"Unknown field type!", Toast.LENGTH_SHORT).show()
                }
            }

            // The picker opens on today's date, which is stored in the view model as the day, the
            // zero-based month and the year.
            binding.btnDateResponse.setOnClickListener {
                val calendar : Calendar = Calendar.getInstance()
                viewModel.day = calendar.get(Calendar.DAY_OF_MONTH)
                viewModel.month= calendar.get(Calendar.MONTH)
                viewModel.year = calendar.get(Calendar.YEAR)
                DatePickerDialog(this,
                    { _, myYear, myMonth, myDay ->

                        run {
                            // Day and month are padded to two digits. For example, picking day 5
                            // with the picker's month index 0 gives "05" and "01", so the date
                            // becomes "yyyy-01-05".
                            viewModel.myDay = if (myDay < 10) {
                                "0$myDay"
                            } else {
                                "$myDay"
                            }

                            viewModel.myMonth = if (myMonth+1 < 10) {
                                "0${myMonth + 1}"
                            } else {
                                "${myMonth+1}"
                            }

                            viewModel.myYear = myYear.toString()
                            viewModel.date = "${viewModel.myYear}-${viewModel.myMonth}-${viewModel.myDay}"
                            binding.btnDateResponse.text = viewModel.date
                        }

                    },viewModel.year,viewModel.month,viewModel.day
                ).show()
            }

        }catch (ex: Exception){
            // Any exception thrown during setup is shown in an alert with its text, and the
            // activity stays open.
            Methods.alertUser("Error",ex.toString(), this)
        }


    }

    /**
     * Back opens the field list for the same form and member, then finishes this screen so it is
     * not left on the stack.
     */
    override fun onBackPressed() {
        val intent = Intent(this, HFMDataFieldsViewActivity::class.java)
        intent.putExtra("formId",viewModel.formId)
        intent.putExtra("memberId",viewModel.memberId)
        startActivity(intent)
        finish()
    }

    /**
     * Exactly one input control is shown per known type, and it is filled with the stored value.
     * An unknown type leaves the layout's default visibility untouched.
     */
    private fun setControl (){
        if(viewModel.dataType.lowercase() == FieldTypeConstants.TEXT.lowercase()){
            binding.mainText.visibility = View.VISIBLE
            binding.spinnerResponse.visibility = View.GONE
            binding.btnDateResponse.visibility = View.GONE
            binding.txtMultiSelectItems.visibility = View.GONE
            binding.multiSelect.visibility = View.GONE
            binding.textResponse.setText(viewModel.value)
        }else if(viewModel.dataType.lowercase() == FieldTypeConstants.DROPDOWN.lowercase()){
            binding.mainText.visibility = View.GONE
            binding.spinnerResponse.visibility = View.VISIBLE
            binding.btnDateResponse.visibility = View.GONE
            binding.txtMultiSelectItems.visibility = View.GONE
            binding.multiSelect.visibility = View.GONE
            getDropdownValues(viewModel.fieldId,viewModel.formId,true) //gets the dropdown values and refresh the spinner
        }else if(viewModel.dataType.lowercase() == FieldTypeConstants.DATE.lowercase()){
            binding.mainText.visibility = View.GONE
            binding.spinnerResponse.visibility = View.GONE
            binding.btnDateResponse.visibility = View.VISIBLE
            binding.txtMultiSelectItems.visibility = View.GONE
            binding.multiSelect.visibility = View.GONE
            binding.btnDateResponse.text = viewModel.value
        }else if(viewModel.dataType.lowercase() == FieldTypeConstants.MULTI_SELECT.lowercase()){
            binding.mainText.visibility = View.GONE
            binding.spinnerResponse.visibility = View.GONE
            binding.btnDateResponse.visibility = View.GONE
            binding.txtMultiSelectItems.visibility = View.VISIBLE
            binding.multiSelect.visibility = View.VISIBLE
            getDropdownValues(viewModel.fieldId,viewModel.formId,false)
            binding.txtMultiSelectItems.setText(viewModel.value)
        }
    }

    /**
     * spinner=true fills the spinner. Otherwise it fills the multi-select option lists and marks
     * the options already present in viewModel.value.
     */
    private fun getDropdownValues(fieldId: Int, formId: Int, spinner: Boolean){
        //get dropdowns from the database
        val dropdownValue = dropdownDao.getSpinnerValues(fieldId)
        if(spinner){
            var spinnerValues = listOf<String>()
            for (item in dropdownValue){
                spinnerValues += item.value
            }
            binding.spinnerResponse.setItem(spinnerValues)
            // The spinner selects the option whose text equals the stored value.
            binding.spinnerResponse.setSelection(spinnerValues.indexOf(viewModel.value))
        }else {
            for (item in dropdownValue){
                valuesSelectList += item.value
                valuesArray += item.value
            }

            checkedValuesArray = BooleanArray(valuesSelectList.size)
            // The stored answer is split on commas. For example, "A,X" with options [A, B] ticks
            // index 0 only and leaves checkedItems as ["A"].
            for (item in viewModel.value.split(",")) {
                val index = valuesSelectList.indexOf(item)
                // skip stored values that are not among the options
                if (index >= 0) {
                    checkedValuesArray[index] = true
                    checkedItems.add(item)
                }
            }
        }
    }

    /**
     * The update counts as successful only if the view model reports at least one changed row, so
     * zero rows shows the failure toast.
     */
    private fun update(){
        val updatedRows = viewModel.updateData(viewModel.value,viewModel.formId,viewModel.memberId,viewModel.fieldId)
        if(updatedRows > 0){
            Toast.makeText(this,"Update Success",Toast.LENGTH_SHORT).show()
        }else{
            Toast.makeText(this,"Update Failed",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * A new dialog is built on each open, using the current tick flags as its starting state.
     */
    private fun multiSelect(){
        // Snapshots taken at open let Cancel discard every tick made while the dialog was showing.
        val checkedBefore = checkedValuesArray.copyOf()
        val itemsBefore = checkedItems.toList()
        val alertBuilder = AlertDialog.Builder(this)
        alertBuilder.setTitle("Select Option(s)")
        alertBuilder.setCancelable(false)
        // Each tap changes both the flag array and checkedItems at once, so the two stay in step.
        alertBuilder.setMultiChoiceItems(
            valuesArray,
            checkedValuesArray
        ) { _, indexSelected, isChecked ->
            if (isChecked) {
                checkedValuesArray[indexSelected] = isChecked
                checkedItems.add(valuesSelectList[indexSelected])
            } else {
                checkedValuesArray[indexSelected] = isChecked
                checkedItems.remove(valuesSelectList[indexSelected])
            }

        }
        alertBuilder.setPositiveButton(
            "OK"
        ) { _, _ ->
            val items = StringBuilder()
            binding.txtMultiSelectItems.text = ""
            // Values are joined with commas and no trailing comma. For example, ticking B and then
            // A gives "B,A".
            for (i in checkedItems.indices) {
                items.append(checkedItems[i])
                if (i != (checkedItems.size - 1)) {
                    items.append(",")
                }
            }
            binding.txtMultiSelectItems.text = items.toString()
        }
        alertBuilder.setNegativeButton(
            "Cancel"
        ) { dialogInterface, _ ->
            // Cancel puts back the ticks the dialog was opened with.
            checkedBefore.copyInto(checkedValuesArray)
            checkedItems.clear()
            checkedItems.addAll(itemsBefore)
            dialogInterface.dismiss()
        }
        // Clear All unticks every option and empties the shown answer, and the next dialog opens
        // with nothing ticked.
        alertBuilder.setNeutralButton(
            "Clear All"
        ) { _, _ ->

            for (i in checkedValuesArray.indices) {
                checkedValuesArray[i] = false
                binding.txtMultiSelectItems.text = ""
                checkedItems.clear()
            }
        }
        alertBuilder.show()

    }
}
