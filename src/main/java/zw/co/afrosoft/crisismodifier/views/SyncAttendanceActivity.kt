/*
 * Lists locally stored attendance records for a task and a member picked from two spinners, and
 * lets the user upload or delete each record. The view model is built from the injected DAOs with
 * this activity as its callback. Spinner choices write the task and member into the view model,
 * and the Load button reads its attendance list into a fresh adapter. Row actions ask for
 * confirmation, call the view model, and get results back through the two callback methods. The
 * view model's showProgress and message LiveData drive a progress dialog and alerts.
 */
package zw.co.afrosoft.crisismodifier.views

import android.app.ProgressDialog
import android.os.Bundle
import android.view.View
import android.widget.AdapterView

import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.databinding.ActivitySyncAttendanceBinding
import zw.co.afrosoft.crisismodifier.interfaces.AttendanceSyncCallBack
import zw.co.afrosoft.crisismodifier.models.Attendance
import zw.co.afrosoft.crisismodifier.repositories.database.daos.AttendanceDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao
import zw.co.afrosoft.crisismodifier.utils.Methods
import zw.co.afrosoft.crisismodifier.viewmodelfactories.SyncAttendanceViewModelFactory
import zw.co.afrosoft.crisismodifier.viewmodels.SyncAttendanceViewModel
import zw.co.afrosoft.crisismodifier.views.adapters.AttendanceAdapter

@AndroidEntryPoint
class SyncAttendanceActivity : Hilt_SyncAttendanceActivity(), AttendanceAdapter.OnItemClickListener, AttendanceSyncCallBack {
    @Inject
    lateinit var attendanceDao: AttendanceDao

    @Inject
    lateinit var taskDao: TaskDao

    @Inject
    lateinit var beneficiaryDao: BeneficiaryDao

    private lateinit var binding : ActivitySyncAttendanceBinding
    private lateinit var syncAttendanceViewModel : SyncAttendanceViewModel
    /**
     * Row click positions index into this list, so it is only ever replaced together with the
     * adapter through setAdapterItems; it is first set when Load is pressed.
     */
    private lateinit var itemsList: List<Attendance>
    /**
     * One dialog is reused for every progress phase, so repeated showProgress updates never stack
     * dialogs.
     */
    private lateinit var dialog: ProgressDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // The activity itself is handed to the factory as the AttendanceSyncCallBack, so
            // upload and delete results come back through onLocalDataUpdated and
            // onLocalAttendanceDataDeleted. A view model kept across recreation is pointed at
            // this new activity.
            syncAttendanceViewModel = ViewModelProvider(this, SyncAttendanceViewModelFactory(attendanceDao, taskDao, beneficiaryDao, this)
            ).get(SyncAttendanceViewModel::class.java)
            syncAttendanceViewModel.listener = this

            binding = DataBindingUtil.setContentView(this, R.layout.activity_sync_attendance)
            binding.lifecycleOwner = this
            binding.viewModel = syncAttendanceViewModel

            val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.attendanceRecyclerView.layoutManager = linearLayoutManager

            val taskSpinner = binding.spinnerTasks
            val memberSpinner = binding.spinnerMembers

            dialog = ProgressDialog(this)

            // Populate spinners with data
            val tasksList = syncAttendanceViewModel.tasks
            val taskTitleList = mutableListOf<String>()
            for (task in tasksList) {
                // The task's id comes first so that the selection listener can read it back; for
                // example, task 12 appears as "12:name(description)".
                taskTitleList.add(task.taskId.toString() + ":" + task.taskName + "(" + task.taskDes + ")")
            }
            taskSpinner.setItem(taskTitleList)

            val beneficiaryList = syncAttendanceViewModel.members
            memberSpinner.setItem(beneficiaryList)

            // Set Spinner events
            taskSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, rowId: Long) {
                    val selectedTask = taskSpinner.selectedItem.toString()
                    val parts = selectedTask.split(":")
                    // The first part of the split is the id, because the text begins with the task
                    // id and a colon. In "12:name(description)" this is "12", which becomes 12L.
                    val selectedTaskId = parts[0]
                    syncAttendanceViewModel.taskId = selectedTaskId.toLong()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            })

            memberSpinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, rowId: Long) {
                    val selectedMember = memberSpinner.selectedItem.toString()
                    // The whole spinner text is the member's full name, which the view model looks up.
                    syncAttendanceViewModel.setMemberId(selectedMember)
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }

            })

            binding.btnLoad.setOnClickListener {
                // The list is read each time the button is pressed, so it uses whatever task and
                // member the spinners last set.
                itemsList  = syncAttendanceViewModel.attendance
                setAdapterItems(itemsList)
            }

        } catch (e: Exception){
            Methods.alertUser("Error", e.toString(), this)
        }


        // While true, the dialog shows and is shown only if it is not already on screen; once
        // false, it is dismissed if it is showing.
        syncAttendanceViewModel.showProgress.observe(this){
            if (it){
                dialog.setTitle("Processing request")
                dialog.setMessage("Saving data, Please wait ...")
                if (!dialog.isShowing){
                    dialog.show()
                }
            }else{
                if (dialog.isShowing){
                    dialog.dismiss()
                }
            }
        }

        syncAttendanceViewModel.message.observe(this){
            // A message of exactly "init" raises no alert; every other value is shown to the user.
            if (it != "init"){
                Methods.alertUser("Response", it, this)
            }
        }
    }

    private fun setAdapterItems(list: List<Attendance>){
        // A new adapter is created on every load, with this activity as its click listener, so old
        // positions are never mixed with a new list.
        binding.attendanceRecyclerView.adapter = AttendanceAdapter(list, this)

    }

    override fun onUploadItemClicked(position: Int) {
        // The record is taken when the row is clicked, so a confirmed upload sends that record
        // even if the list changes before the user answers.
        val selectedAttendance = itemsList[position]
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Upload")
        builder.setMessage("Are you sure to upload this record?")

        builder.setPositiveButton(android.R.string.yes) { dialog, which ->
            // Proceed to upload record
            syncAttendanceViewModel.uploadAttendanceData(selectedAttendance, position)


        }

        builder.setNegativeButton(android.R.string.no) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    override fun onDeleteItemClicked(position: Int) {
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Delete?")
        builder.setMessage("Are you sure to delete this record, this is not reversible?")

        builder.setPositiveButton(android.R.string.yes) { dialog, which ->
            // Proceed to delete record
            syncAttendanceViewModel.deleteAttendanceRecord(itemsList[position])


        }

        builder.setNegativeButton(android.R.string.no) { dialog, which ->
            dialog.dismiss()
        }
        builder.show()
    }

    override fun onLocalDataUpdated(message: String, position: Int) {
        try {
            // Only an exact "Success" refreshes the row; any other message leaves the list
            // unchanged here.
            if (message == "Success") {
                binding.attendanceRecyclerView.adapter?.notifyItemChanged(position)
            }
        } catch (e: Exception) {
            Methods.alertUser("Error", e.toString(), this)
        }
    }

    override fun onLocalAttendanceDataDeleted(message: String) {
        // The list is read again, so a deleted row leaves the screen.
        itemsList = syncAttendanceViewModel.attendance
        setAdapterItems(itemsList)
        // The view model's message is shown after the list has been rebuilt.
        Methods.alertUser("Response", message, this)
    }

    override fun onDestroy() {
        // A dialog still showing would leak with this activity; a recreated one shows its own.
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        super.onDestroy()
    }
}
