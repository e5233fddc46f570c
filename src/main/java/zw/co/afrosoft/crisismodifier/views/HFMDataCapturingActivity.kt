/*
 * Collects one form's answers for a chosen beneficiary, one field at a time, and stores them
 * locally. onCreate builds the view model from the injected DAOs, reads the form id and name from
 * the launching intent, fills the beneficiary spinner and shows the first field through
 * setControl. Each Next press runs getValue, which checks the visible input against the view
 * model's fieldType and, if valid, appends one FormDataEntity to responsesList; only then does
 * currentField advance. After the last field, Save writes every collected response off the main
 * thread and closes the screen. The view model holds the per-form state these steps share.
 */
package zw.co.afrosoft.crisismodifier.views

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.databinding.ActivityHfmdataCapturingBinding
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao
import zw.co.afrosoft.crisismodifier.repositories.database.entities.DropdownEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FieldEntity
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormDataEntity
import zw.co.afrosoft.crisismodifier.utils.FieldTypeConstants
import zw.co.afrosoft.crisismodifier.utils.Methods
import zw.co.afrosoft.crisismodifier.viewmodelfactories.HFMDataCapturingViewModelFactory
import zw.co.afrosoft.crisismodifier.viewmodels.HFMDataCapturingViewModel

@AndroidEntryPoint
class HFMDataCapturingActivity : Hilt_HFMDataCapturingActivity() {

    /**
     * Each DAO is handed to the view-model factory; dropdownDao is the only one also queried here
     * directly, by getDropdownValues.
     */
    @Inject
    lateinit var hfmFormDataDao: HFMFormDataDao

    @Inject
    lateinit var fieldDao: FieldDao

    @Inject
    lateinit var dropdownDao: DropdownDao

    @Inject
    lateinit var beneficiaryDao: BeneficiaryDao


    private lateinit var valuesList : List<DropdownEntity>
    lateinit var binding: ActivityHfmdataCapturingBinding
    lateinit var dataCapturingViewModel: HFMDataCapturingViewModel
    lateinit var dialog: ProgressDialog
    private lateinit var fieldsList : List<FieldEntity>
    /**
     * Option labels of the current multi-select field, in DAO order. Its indexes match valuesArray
     * and checkedValuesArray, and it is only non-empty after checkedValuesArray has been created.
     */
    private var valuesSelectList : List<String> = listOf()
    /**
     * The same labels as an array, the form setMultiChoiceItems takes.
     */
    private var valuesArray: Array<String> = arrayOf()
    /**
     * Tick state per option, shared with the open dialog so a reopened dialog shows earlier ticks;
     * a fresh array is created for each multi-select field.
     */
    lateinit var checkedValuesArray : BooleanArray
    /**
     * Labels ticked so far, in the order they were ticked, which is the order they are joined in
     * the response text.
     */
    var checkedItems: MutableList<String> = mutableListOf()

    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Any exception during setup, such as missing intent extras failing the !! below, is shown
        // in an alert with its text instead of crashing, but the setup steps after the failing one
        // do not run.
        try {
            /**How to create view model having a parameterized constructor*/
            dataCapturingViewModel =
                ViewModelProvider(
                    this,
                    HFMDataCapturingViewModelFactory(fieldDao, dropdownDao,beneficiaryDao,hfmFormDataDao)
                )[HFMDataCapturingViewModel::class.java]

            binding = DataBindingUtil.setContentView(
                this,
                R.layout.activity_hfmdata_capturing
            )
            // The view model is created first because the layout receives it as its viewModel
            // variable; lifecycleOwner lets the layout's bindings observe lifecycle-aware data.
            binding.lifecycleOwner = this
            binding.viewModel = dataCapturingViewModel

            dialog = ProgressDialog(this)

            val bundle = intent.extras!!

            // formId picks which fields getFormFields returns, and reads as 0 if absent; a missing
            // "name" gives null, which toString turns into the text "null".
            dataCapturingViewModel.formId = bundle.getInt("formId")
            dataCapturingViewModel.formName = bundle.getString("name").toString()

            binding.txtFormName.text =  dataCapturingViewModel.formName
            loadBeneficiaries()

            // This check keeps multiSelect from running before checkedValuesArray exists:
            // valuesSelectList is only filled by getDropdownValues for a multi-select field, which
            // creates that array in the same call.
            binding.multiSelect.setOnClickListener {
                if(valuesSelectList.isEmpty()){
                    Toast.makeText(this,"Options list is empty!",Toast.LENGTH_LONG).show()
                }else{
                    multiSelect()
                }
            }

            // Each selection copies the shown name into fullName and lets the view model resolve
            // memberId from that name. getValue reads both when building a response, so each
            // response carries whichever beneficiary is selected at the moment Next is pressed.
            binding.spinnerMembers.onItemSelectedListener = object: AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, rowId: Long) {
                    dataCapturingViewModel.fullName = binding.spinnerMembers.selectedItem.toString()
                    dataCapturingViewModel.setMemberId(dataCapturingViewModel.fullName)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            }

            // currentField is 1-based, so the shown field is fieldsList[currentField - 1]; an
            // empty list leaves the screen with no field shown.
            fieldsList = dataCapturingViewModel.getFormFields(dataCapturingViewModel.formId)
            if(fieldsList.isNotEmpty()){
                dataCapturingViewModel.totalFields = fieldsList.size
                dataCapturingViewModel.currentField = 1
                dataCapturingViewModel.field = fieldsList[dataCapturingViewModel.currentField-1]
                setControl(dataCapturingViewModel.field,dataCapturingViewModel.formId)
            }else{
                Toast.makeText(this,"No fields were found.Please download or contact your admin",Toast.LENGTH_LONG).show()
            }

            // getValue both validates and records: it sets fieldDataValid and, when valid, appends
            // the response, so the form only moves on after a valid answer. With 3 fields, after
            // the third valid answer currentField is 3, equal to the size, so Next is disabled and
            // Save appears instead of indexing past the list.
            binding.btnNextField.setOnClickListener {
                getValue(dataCapturingViewModel.fieldType)
                if(dataCapturingViewModel.fieldDataValid == true){
                    if(dataCapturingViewModel.currentField == fieldsList.size){
                        /**Form has been completed*/
                        Toast.makeText(this,"End of form",Toast.LENGTH_SHORT).show()
                        binding.btnNextField.isEnabled = false
                        binding.btnSaveForm.visibility = View.VISIBLE
                    }else{
                        dataCapturingViewModel.currentField++
                        dataCapturingViewModel.field = fieldsList[dataCapturingViewModel.currentField-1]
                        setControl(dataCapturingViewModel.field,dataCapturingViewModel.formId)
                    }
                }
            }

            // Nothing is written to storage until this confirmation; until then the answers live
            // only in the view model's responsesList.
            binding.btnSaveForm.setOnClickListener {
                try{
                    val alert = AlertDialog.Builder(this)
                    alert.setTitle("Confirm save?")
                    alert.setMessage("Are you sure you want to save the form?")
                    alert.setPositiveButton(R.string.dialog_yes){ _, _ ->
                        dialog.setTitle("Saving form")
                        dialog.setMessage("Saving form, please wait...")
                        dialog.show()
                        // Responses are written one at a time in list order on the IO dispatcher;
                        // the dialog and button updates afterwards switch back to Main because
                        // views may only be touched there.
                        CoroutineScope(Dispatchers.IO).launch {
                            dataCapturingViewModel.responsesList.forEach {
                                dataCapturingViewModel.saveFormData(it)
                            }

                            withContext(Dispatchers.Main){
                                dialog.dismiss()
                                binding.btnSaveForm.isEnabled = false
                                val success = AlertDialog.Builder(this@HFMDataCapturingActivity)
                                success.setTitle("Success")
                                success.setMessage("Form saved successfully")
                                // super.onBackPressed runs the inherited back handling directly,
                                // so leaving after a save skips this activity's "Confirm exit?"
                                // prompt.
                                success.setPositiveButton(R.string.dialog_ok) { _, _ ->
                                    super.onBackPressed()
                                }
                                success.show()
                            }

                        }
                    }

                    alert.setNegativeButton(R.string.dialog_cancel){ dialogInterface, _ ->
                        dialogInterface.dismiss()
                    }

                    alert.show()

                }catch (er: Exception){
                    // Only errors raised while building or showing the confirm dialog reach this
                    // block; exceptions thrown inside the launched coroutine do not.
                    Methods.alertUser("Error",er.toString(),this)
                }
            }

            /**Date response*/
            binding.btnDateResponse.setOnClickListener {
                // The picker opens on today's date every time, because these fields are refilled
                // from a new Calendar on each click.
                val c = Calendar.getInstance()
                dataCapturingViewModel.day = c.get(Calendar.DAY_OF_MONTH)
                dataCapturingViewModel.month = c.get(Calendar.MONTH)
                dataCapturingViewModel.year = c.get(Calendar.YEAR)

                // date picker dialog
                DatePickerDialog(this,
                    DatePickerDialog.OnDateSetListener { _, _year, _month, _day ->
                        // set day of month, month and year value on the button
                        dataCapturingViewModel.myDay = if (_day < 10) "0$_day" else _day.toString()
                        // DatePickerDialog reports a 0-based month, hence the + 1; day and month
                        // are zero-padded to give yyyy-MM-dd, e.g. day 5 with month index 2
                        // becomes "05" and "03".
                        dataCapturingViewModel.myMonth =
                            if (_month + 1 < 10) "0${_month + 1}" else (_month + 1).toString()
                        dataCapturingViewModel.myYear = _year.toString()
                        // date is kept for the future-date check in getValue, while the button
                        // text becomes the saved response and also serves as the "nothing chosen"
                        // marker.
                        dataCapturingViewModel.date = (dataCapturingViewModel.myYear) + "-" + (dataCapturingViewModel.myMonth) + "-" + (dataCapturingViewModel.myDay)
                        binding.btnDateResponse.text =  dataCapturingViewModel.date
                    },
                    dataCapturingViewModel.year,
                    dataCapturingViewModel.month,
                    dataCapturingViewModel.day
                ).show()
            }

        }catch (e:Exception){
            Methods.alertUser("Error",e.toString(),this)
        }
    }

    /**
     * Loads one field's options from dropdownDao. A single-select field just feeds its labels to
     * the response spinner; a multi-select field resets the label list, label array, ticked list
     * and tick array so nothing carries over from the previous multi-select field. Labels keep the
     * order the DAO returns, and that order fixes the dialog's indexes.
     */
    private fun getDropdownValues(fieldId :  Int , isSingleSelect : Boolean){
        val values :List<DropdownEntity> = dropdownDao.getSpinnerValues(fieldId)
        if(isSingleSelect){
            var vals : List<String> = listOf()
            values.forEach {
                vals = vals + it.value
            }
            binding.spinnerResponse.setItem(vals)
        }else{
            /**Start from an empty option list for each field*/
            valuesSelectList = listOf()
            valuesArray = arrayOf()
            checkedItems.clear()
            values.forEach {
                valuesSelectList = valuesSelectList + it.value
                valuesArray = valuesArray + it.value
            }
            // A new BooleanArray is all false, so every option starts unticked.
            checkedValuesArray = BooleanArray(valuesSelectList.size)
        }
    }

    /**
     * Shows one field: its name plus the input view for its type, with multi-select showing both
     * its button and its result text. The stored type is matched case-insensitively, but the view
     * model receives the constant itself so getValue's exact-match when finds it. A type matching
     * none of the four branches changes no views and leaves fieldType from the previous field.
     */
    @SuppressLint("SetTextI18n")
    private fun setControl(field: FieldEntity , formId : Int){
        binding.txtFieldName.text = field.name
        val fieldType = field.fieldType.lowercase()
        when(fieldType){
            FieldTypeConstants.TEXT.lowercase() ->{
                dataCapturingViewModel.fieldType = FieldTypeConstants.TEXT
                binding.mainText.visibility = View.VISIBLE
                binding.spinnerResponse.visibility = View.GONE
                binding.btnDateResponse.visibility = View.GONE
                binding.multiSelect.visibility = View.GONE
                binding.txtMultiSelectItems.visibility = View.GONE
            }

            FieldTypeConstants.DROPDOWN.lowercase() ->{
                dataCapturingViewModel.fieldType = FieldTypeConstants.DROPDOWN
                binding.mainText.visibility = View.GONE
                binding.spinnerResponse.visibility = View.VISIBLE
                binding.btnDateResponse.visibility = View.GONE
                binding.multiSelect.visibility = View.GONE
                binding.txtMultiSelectItems.visibility = View.GONE
                getDropdownValues(field.id,true)
            }

            FieldTypeConstants.DATE.lowercase() ->{
                dataCapturingViewModel.fieldType = FieldTypeConstants.DATE
                binding.mainText.visibility = View.GONE
                binding.spinnerResponse.visibility = View.GONE
                binding.btnDateResponse.visibility = View.VISIBLE
                binding.multiSelect.visibility = View.GONE
                binding.txtMultiSelectItems.visibility = View.GONE
            }

            FieldTypeConstants.MULTI_SELECT.lowercase() ->{
                dataCapturingViewModel.fieldType = FieldTypeConstants.MULTI_SELECT
                binding.mainText.visibility = View.GONE
                binding.spinnerResponse.visibility = View.GONE
                binding.btnDateResponse.visibility = View.GONE
                binding.multiSelect.visibility = View.VISIBLE
                binding.txtMultiSelectItems.visibility = View.VISIBLE

                getDropdownValues(field.id, false)
            }
        }
        // Each new field starts invalid; getValue must set this true again before Next advances.
        dataCapturingViewModel.fieldDataValid = false
    }

    /**
     * Validates the current input for the given type and, when it passes, sets fieldDataValid and
     * appends one FormDataEntity built from the view model's form, current field, member and name
     * plus two timestamps. A missing beneficiary fails every type. Text and multi-select inputs
     * are cleared after use and the date button text is reset; the dropdown keeps its selection.
     */
    private fun getValue(fieldType : String){
            // One timestamp for the whole call, stored alongside the text from
            // Methods.getStringDate.
            val toDay = Date()
            if(binding.spinnerMembers.selectedItem == null) {
                dataCapturingViewModel.fieldDataValid = false
                Toast.makeText(this, "Please select a beneficiary", Toast.LENGTH_LONG).show()
            }else{
                when(fieldType){
                    FieldTypeConstants.TEXT->{
                        if (binding.textResponse.text.toString() == "") {
                            dataCapturingViewModel.fieldDataValid = false
                            Toast.makeText(this,"Please enter a response",Toast.LENGTH_LONG).show()
                        } else {
                            dataCapturingViewModel.fieldDataValid = true
                            val fv = FormDataEntity(
                                dataCapturingViewModel.formId,
                                dataCapturingViewModel.field.id,
                                dataCapturingViewModel.memberId.toInt(),
                                dataCapturingViewModel.fullName,
                                binding.textResponse.text.toString(),
                                dataCapturingViewModel.field.fieldType,
                                dataCapturingViewModel.field.name,
                                Methods.getStringDate(),
                                toDay,
                                "0"
                            )
                            // A new list is assigned each time and nothing removes entries, so
                            // every field answered adds one entry.
                            dataCapturingViewModel.responsesList = dataCapturingViewModel.responsesList + fv
                            binding.textResponse.setText("")
                        }
                    }

                    FieldTypeConstants.DROPDOWN->{
                        if(binding.spinnerResponse.selectedItem == null){
                            dataCapturingViewModel.fieldDataValid = false
                            Toast.makeText(this,"Please select a response",Toast.LENGTH_LONG).show()
                        }else{
                            dataCapturingViewModel.fieldDataValid = true
                            val fv = FormDataEntity(
                                dataCapturingViewModel.formId,
                                dataCapturingViewModel.field.id,
                                dataCapturingViewModel.memberId.toInt(),
                                dataCapturingViewModel.fullName,
                                binding.spinnerResponse.selectedItem.toString(),
                                dataCapturingViewModel.field.fieldType,
                                dataCapturingViewModel.field.name,
                                Methods.getStringDate(),
                                toDay,
                                "0"
                            )
                            dataCapturingViewModel.responsesList = dataCapturingViewModel.responsesList + fv
                        }
                    }
                    FieldTypeConstants.DATE ->{
                        // The button text is the marker here: while it still reads "Date" no date
                        // counts as chosen.
                        if (binding.btnDateResponse.text == "Date") {
                            dataCapturingViewModel.fieldDataValid = false
                            Toast.makeText(this,"Please enter date",Toast.LENGTH_LONG).show()
                        } else if(Methods.dateEqualOrLessThanToday(dataCapturingViewModel.date,this) == false){
                            Methods.alertUser("Invalid Date","Date cannot be in future i.e greater than today!",this)
                        }else{
                            dataCapturingViewModel.fieldDataValid = true
                            val hfmFormData = FormDataEntity(
                                dataCapturingViewModel.formId,
                                dataCapturingViewModel.field.id,
                                dataCapturingViewModel.memberId.toInt(),
                                dataCapturingViewModel.fullName,
                                binding.btnDateResponse.text.toString(),
                                dataCapturingViewModel.field.fieldType,
                                dataCapturingViewModel.field.name,
                                Methods.getStringDate(),
                                toDay,
                                "0"
                            )
                            dataCapturingViewModel.responsesList = dataCapturingViewModel.responsesList + hfmFormData
                            /**Reset button txt*/
                            binding.btnDateResponse.text = resources.getString(R.string.select_date_only)
                        }
                    }

                    FieldTypeConstants.MULTI_SELECT->{
                        // The shown joined text is what gets validated and saved; clearing it
                        // afterwards leaves checkedItems untouched until getDropdownValues resets
                        // them for the next multi-select field.
                        if(binding.txtMultiSelectItems.text.toString() == ""){
                            dataCapturingViewModel.fieldDataValid = false
                            Toast.makeText(this,"Please select at least one option",Toast.LENGTH_LONG).show()
                        }else{
                            dataCapturingViewModel.fieldDataValid = true
                            val fv = FormDataEntity(
                                dataCapturingViewModel.formId,
                                dataCapturingViewModel.field.id,
                                dataCapturingViewModel.memberId.toInt(),
                                dataCapturingViewModel.fullName,
                                binding.txtMultiSelectItems.text.toString(),
                                dataCapturingViewModel.field.fieldType,
                                dataCapturingViewModel.field.name,
                                Methods.getStringDate(),
                                toDay,
                                "0"
                            )
                            dataCapturingViewModel.responsesList = dataCapturingViewModel.responsesList + fv
                            binding.txtMultiSelectItems.setText("")
                        }
                    }
                }
            }
    }

    /**
     * Back asks first every time, since unsaved answers exist only in the view model; only Yes
     * calls the inherited handler.
     */
    override fun onBackPressed() {
        val alert = AlertDialog.Builder(this)
        alert.setTitle("Confirm exit?")
        alert.setMessage("Are you sure you want to leave this page, you may have unsaved work!")
        alert.setPositiveButton(R.string.dialog_yes){ _, _ ->
            super.onBackPressed()
        }

        alert.setNegativeButton(R.string.dialog_cancel){ dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        alert.show()
    }

    /**
     * Members are read once at start; the item-selected listener set afterwards in onCreate
     * records which one is chosen.
     */
    private fun loadBeneficiaries() {
        val members = dataCapturingViewModel.getMembers()
        binding.spinnerMembers.setItem(members)
    }

    /**
     * Opens a non-cancellable dialog over valuesArray that edits checkedValuesArray and
     * checkedItems in place as boxes change. Snapshots taken first let Cancel undo those edits; OK
     * writes the ticked labels to txtMultiSelectItems; Clear All unticks everything. Each of the
     * three buttons also closes the dialog.
     */
    private fun multiSelect(){
        val checkedBefore = checkedValuesArray.copyOf()
        val itemsBefore = checkedItems.toList()
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Option(s)")
        builder.setCancelable(false)
        builder.setMultiChoiceItems(valuesArray,checkedValuesArray
        ) { _ , which, isChecked ->
            if(isChecked){
                // checkedValuesArray is the dialog's own array as well, so keeping it in step
                // makes a reopened dialog show the same ticks; remove drops the first matching
                // label.
                checkedValuesArray[which] = isChecked
                checkedItems.add(valuesSelectList[which])
            }else{
                checkedValuesArray[which] = isChecked
                checkedItems.remove(valuesSelectList[which])
            }
        }

        builder.setPositiveButton("OK") { _, _ ->
            val text = StringBuilder()
            // Labels are joined with commas in tick order, e.g. ticking A then C gives "A,C"; with
            // nothing ticked the text stays empty, which getValue rejects.
            binding.txtMultiSelectItems.text = ""
            for(i in checkedItems.indices){
                text.append(checkedItems[i])
                if (i != checkedItems.size - 1) {
                    text.append(",")
                }
            }
            binding.txtMultiSelectItems.text = text.toString()
        }

        builder.setNegativeButton("Cancel") { dialog, _ ->
            // Cancel puts back the ticks the dialog was opened with.
            checkedBefore.copyInto(checkedValuesArray)
            // The ticked list is restored as well, so a later OK joins exactly the labels the
            // restored ticks show.
            checkedItems.clear()
            checkedItems.addAll(itemsBefore)
            dialog.dismiss()
        }

        builder.setNeutralButton("Clear All") { _, _ ->
            for (i in checkedValuesArray.indices) {
                // Every option is unticked and the ticked list and text emptied, so this field
                // fails getValue's empty check until options are chosen again.
                checkedValuesArray[i] = false
                binding.txtMultiSelectItems.text = ""
                checkedItems.clear()
            }
        }
        builder.show()
    }
}
