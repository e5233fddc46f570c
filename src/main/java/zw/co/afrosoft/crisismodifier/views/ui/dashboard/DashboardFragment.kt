/*
 * Shows a dashboard where the user picks a task, a member and a mode, then marks the task
 * completed, force-completes it, or searches a code. onCreateView builds a DashboardViewModel
 * through a factory fed with the injected DAOs and fills the three spinners. It then wires
 * listeners so that the chosen task id and member are stored in the view model before any button
 * calls it. Results come back through the showProgress and message observers, which drive a
 * progress dialog and an alert. On teardown, message is reset to "init" so that an observer
 * attached later receives "init" and shows nothing.
 */
package zw.co.afrosoft.crisismodifier.views.ui.dashboard

import android.app.ProgressDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.databinding.FragmentDashboardBinding
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao
import zw.co.afrosoft.crisismodifier.utils.Methods
import zw.co.afrosoft.crisismodifier.viewmodelfactories.TaskCompleteFragmentViewModelFactory

@AndroidEntryPoint
class DashboardFragment : Hilt_DashboardFragment() {
    private var _binding: FragmentDashboardBinding? = null

    /**
     * Throws if read before onCreateView assigns _binding or after onDestroyView clears it, so use
     * it only while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Hilt injects both DAOs before onCreateView runs; they are only handed to the view model
     * factory.
     */
    @Inject
    lateinit var taskDao:TaskDao
    @Inject
    lateinit var beneficiaryDao:BeneficiaryDao
    lateinit var dashboardViewModel: DashboardViewModel
    /**
     * Assigned in onCreateView and read in onDestroyView, so onDestroyView relies on onCreateView
     * having run first.
     */
    private lateinit var dialog:ProgressDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?

    ): View {
        // ViewModelProvider keeps one instance per fragment owner, and the factory is used only
        // when no instance exists yet.
        dashboardViewModel =
            ViewModelProvider(
                this,
                TaskCompleteFragmentViewModelFactory(taskDao, beneficiaryDao)
            )[DashboardViewModel::class.java]
        _binding = FragmentDashboardBinding.inflate(inflater, container, false)
        val root: View = binding.root
        val spinnerTasks=binding.spinnerTasks
        val spinnerMembers=binding.spinnerMembers
        val btnSaveTaskComplete=binding.btnSaveTaskComplete
        dialog= ProgressDialog(requireContext())
        val spinnerModes=binding.spinnerModes
        val textReason=binding.textReason
        val btnSaveForceTaskComplete=binding.btnSaveForceTaskComplete
        val btnSearchCode=binding.btnSearchCode
        // The order of these labels matters, because the spinnerModes listener switches on
        // position 0 to 3.
        spinnerModes.setItem(listOf("Select Option","Complete Task","Force Complete","Search Code"))
        // Each task becomes "id:name(desc)", for example id 7, name Plant, desc Seeds gives
        // "7:Plant(Seeds)"; the task listener parses the text before the first colon, so the id
        // must stay first.
        var list=listOf<String>()
        dashboardViewModel.getTasks().forEach {
            list=list+"${it.taskId}:${it.taskName}(${it.taskDes})"
        }
        spinnerTasks.setItem(list)
        spinnerMembers.setItem(dashboardViewModel.getMembers())

        //Spinner events
        spinnerTasks.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, rowId: Long) {
                // For "7:Plant(Seeds)", split gives ["7", "Plant(Seeds)"], so taskID becomes 7.
                val options=spinnerTasks.selectedItem.toString().split(":")
                dashboardViewModel.taskID=options[0].toInt()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        })
        spinnerMembers.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, rowId: Long) {
                val memberName=spinnerMembers.selectedItem.toString()
                // Hands over the displayed name; the search button later reads memberId from the
                // view model, not from this spinner.
                dashboardViewModel.setMemberId(memberName)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        })
        spinnerModes.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener{
            override fun onItemSelected(parent: AdapterView<*>?, selectedView: View?, position: Int, rowId: Long) {
                // Each mode shows at most one action button. Position 0 is the placeholder and
                // hides everything, and only Force Complete (2) shows the reason field.
                when(position){
                    0->{
                        btnSaveForceTaskComplete.visibility=View.GONE
                        btnSaveTaskComplete.visibility=View.GONE
                        btnSearchCode.visibility=View.GONE
                        textReason.visibility=View.GONE
                    }
                    1->{
                        btnSaveForceTaskComplete.visibility=View.GONE
                        btnSaveTaskComplete.visibility=View.VISIBLE
                        btnSearchCode.visibility=View.GONE
                        textReason.visibility=View.GONE
                    }
                    2->{
                        btnSaveForceTaskComplete.visibility=View.VISIBLE
                        btnSaveTaskComplete.visibility=View.GONE
                        btnSearchCode.visibility=View.GONE
                        textReason.visibility=View.VISIBLE
                    }
                    3->{
                        btnSaveForceTaskComplete.visibility=View.GONE
                        btnSaveTaskComplete.visibility=View.GONE
                        btnSearchCode.visibility=View.VISIBLE
                        textReason.visibility=View.GONE
                    }

                }

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }

        })
        btnSaveTaskComplete.setOnClickListener {

            try {
                // selectedItem is null when a spinner has no entries, for example when getTasks
                // returned nothing, so the user gets a toast instead of a dialog.
                if(spinnerTasks.selectedItem!=null && spinnerMembers.selectedItem!=null){
                    //alert then make request
                    AlertDialog.Builder(requireContext())
                        .setTitle("Task Completed")
                        .setMessage("Are you sure to mark as completed?")
                        .setPositiveButton(getString(R.string.dialog_yes)){ dialog, which ->
                            //if user wishes to continue
                            dashboardViewModel.taskCompleted()
                        }
                        .setNegativeButton(getString(R.string.dialog_no)){ dialog, which ->
                            dialog.dismiss()
                        }
                        .show()
                }
                else{
                    Toast.makeText(requireContext(),"Please select all options",Toast.LENGTH_SHORT).show()
                }
            }catch (e:Exception){
                // The try only covers building and showing the dialog; taskCompleted runs later in
                // the Yes callback, outside this catch.
                Methods.alertUser(title = "Error",desc = "An unexpected error occurred raising save event,Please contact your admin(s) if problem persist!",context = requireContext())
            }

        }
        btnSaveForceTaskComplete.setOnClickListener {
            try {
                // Uses the same guard as the normal completion, but with a warning icon and a
                // separate confirmation before forceTaskCompleted runs.
                if(spinnerTasks.selectedItem!=null && spinnerMembers.selectedItem!=null){
                    //alert then make request
                    AlertDialog.Builder(requireContext())
                        .setIcon(R.drawable.ic_baseline_warning)
                        .setTitle("Force Task Complete")
                        .setMessage("Are you sure to forcefully mark as completed?")
                        .setPositiveButton(getString(R.string.dialog_yes)){ dialog, which ->
                            //if user wishes to continue
                            dashboardViewModel.forceTaskCompleted()
                        }
                        .setNegativeButton(getString(R.string.dialog_no)){ dialog, which ->
                            dialog.dismiss()
                        }
                        .show()
                }
                else{
                    Toast.makeText(requireContext(),"Please select all options",Toast.LENGTH_SHORT).show()
                }
            }catch (e:Exception){
                Methods.alertUser(title = "Error",desc = "An unexpected error occurred raising event,Please contact your admin(s) if problem persist!",context = requireContext())
            }

        }
        btnSearchCode.setOnClickListener {
            try {
                if(spinnerTasks.selectedItem!=null && spinnerMembers.selectedItem!=null){
                    // Runs with no confirmation and uses the taskID and memberId that the spinner
                    // listeners stored in the view model.
                    dashboardViewModel.searchCode(dashboardViewModel.memberId,dashboardViewModel.taskID)

                }
                else{
                    Toast.makeText(requireContext(),"Please select all options",Toast.LENGTH_SHORT).show()
                }
            }catch (e:Exception){
                Methods.alertUser(title = "Error",desc = "An unexpected error occurred raising search event,Please contact your admin(s) if problem persist!",context = requireContext())
            }

        }

        // Title and message are set before the isShowing check, and the early return stops a
        // second show() on a dialog that is already visible.
        dashboardViewModel.showProgress.observe(viewLifecycleOwner){ showProgress ->
            //true = show progress,false=hide progress
            if(showProgress) {
                dialog.setTitle("Processing request")
                dialog.setMessage("Processing your data request, Please wait ...")
                if(dialog.isShowing)return@observe
                dialog.show()
            }
            else{
                if(dialog.isShowing)dialog.dismiss()
            }

        }
        // Any value other than "init" is shown as a Response alert, so every reply string the view
        // model posts reaches the user.
        dashboardViewModel.message.observe(viewLifecycleOwner){ returnMessage ->
            when(returnMessage){
                "init"->return@observe
                else->{
                    Methods.alertUser(title = "Response",desc=returnMessage,context = requireContext())
                }
            }
        }
        return root
    }

    /**
     * The binding is released and the dialog is dismissed so that neither outlives the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        if(dialog.isShowing)dialog.dismiss()
        // Resets the message so that when the view is recreated, the new observer gets "init"
        // instead of replaying the last reply.
        dashboardViewModel.setMessage("init")

    }

    override fun onDetach() {
        super.onDetach()
        // Repeats the reset in case the fragment detaches, so the next attach starts from "init".
        dashboardViewModel.setMessage("init")
    }
}
