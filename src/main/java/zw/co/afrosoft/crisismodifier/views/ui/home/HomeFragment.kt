/*
 * Builds an attendance-entry screen that fills a task spinner and a member spinner from
 * HomeViewModel, collects a date and time through a date dialog followed by a time dialog, and
 * saves an hours-worked record. HomeViewModel is the shared state between the handlers: the
 * spinner listeners write taskID and the member entry, the picker writes date, and the save
 * handler reads all of them. Saving passes only after a task, a member and a date have been
 * chosen. The binding exists only between onCreateView and onDestroyView.
 */
package zw.co.afrosoft.crisismodifier.views.ui.home

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import java.util.Calendar
import javax.inject.Inject
import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.databinding.FragmentHomeBinding
import zw.co.afrosoft.crisismodifier.repositories.database.daos.AttendanceDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao
import zw.co.afrosoft.crisismodifier.utils.Methods
import zw.co.afrosoft.crisismodifier.viewmodelfactories.HomeFragmentViewModelFactory

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {
    private var _binding: FragmentHomeBinding? = null
    /**
     * The non-null accessor throws if used after onDestroyView has cleared _binding, so it must
     * only be reached while the view exists.
     */
    private val binding get() = _binding!!

    // dependency injection
    @Inject lateinit var taskDao: TaskDao
    @Inject lateinit var beneficiaryDao: BeneficiaryDao
    @Inject lateinit var attendanceDao: AttendanceDao

    lateinit var homeViewModel: HomeViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

       // Hilt injects the three DAOs when the fragment attaches, which happens before
       // onCreateView, so they are ready to hand to the factory here.
       homeViewModel = ViewModelProvider(this, HomeFragmentViewModelFactory(taskDao,beneficiaryDao,attendanceDao)).get(HomeViewModel::class.java)

       _binding = FragmentHomeBinding.inflate(inflater, container, false)
       val root: View = binding.root

        val btnDateTime = binding.btnDateTime
        val spinnerTasks = binding.spinnerTasks
        val spinnerMembers = binding.spinnerMembers
        val btnSaveAttendance = binding.btnSaveAttendance


        // tasks
        var myTaskList = emptyList<String>()
        // Each task becomes "id:name(description)". For example, id 3, name "Weeding" and
        // description "Plot A" give "3:Weeding(Plot A)". The task listener reads the id back from
        // before the first colon.
        for (task in homeViewModel.getTasks()) {
            myTaskList =  myTaskList + (task.taskId.toString() + ":" + task.taskName + "(" + task.taskDes + ")")
        }
        spinnerTasks.setItem(myTaskList)

        // members
        spinnerMembers.setItem(homeViewModel.getMembers())


        // listeners
        spinnerTasks.setOnItemSelectedListener(object :AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedView: View?,
                position: Int,
                rowId: Long
            ) {
                // Index 0 holds the id even if the name or description contains colons, because
                // the id's own digits come before the first colon. For example, "3:Weeding(Plot
                // A)" yields 3.
                var myTask = spinnerTasks.selectedItem.toString().split(":") // separate task id from task name/title
                homeViewModel.taskID = myTask[0].toInt()

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }

        })

        spinnerMembers.setOnItemSelectedListener(object: AdapterView.OnItemSelectedListener{
            override fun onItemSelected(
                parent: AdapterView<*>?,
                selectedView: View?,
                position: Int,
                rowId: Long
            ) {
               // we take the entry as is
                val myMember = spinnerMembers.selectedItem.toString()

                // The whole displayed entry is passed on, so any change to the member list format
                // has to match what setMemberId expects.
                homeViewModel.setMemberId(myMember)

            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                TODO("Not yet implemented")
            }

        })

        btnDateTime.setOnClickListener {

            val myCal = Calendar.getInstance()  // instance of calendar
            // These values seed the date dialog so that it opens on today. Calendar.MONTH is
            // zero-based, which is the same base DatePickerDialog uses.
            homeViewModel.day = myCal.get(Calendar.DAY_OF_MONTH)
            homeViewModel.month = myCal.get(Calendar.MONTH)
            homeViewModel.year = myCal.get(Calendar.YEAR)

            DatePickerDialog(requireContext() ,DatePickerDialog.OnDateSetListener { view, year, month, day ->

                // add leading zero to numbers less than 10
                homeViewModel.myDay = if (day < 10) "0$day" else day.toString()
                // The picker reports the month zero-based, so 1 is added first. For example, month
                // index 2 becomes "03".
                homeViewModel.myMonth = if ((month+1) < 10) {"0${(month+1)}"} else {(month +1).toString()}
                homeViewModel.myYear = year.toString()

                // The time dialog opens only after a date is set, so the date parts are already
                // stored when the time listener builds the string.
                TimePickerDialog(requireContext(),TimePickerDialog.OnTimeSetListener { timePicker, hour, minute ->
                    homeViewModel.myHour = if (hour < 10) "0$hour" else hour.toString()
                    homeViewModel.myMinute = if (minute < 10) "0$minute" else minute.toString()

                    // For example, day 5, month index 0, hour 9 and minute 7 give the parts "05",
                    // "01", "09" and "07". The seconds come from mySecond.
                    homeViewModel.date =
                        "${homeViewModel.myYear}-${homeViewModel.myMonth}-${homeViewModel.myDay} ${homeViewModel.myHour}:${homeViewModel.myMinute}:${homeViewModel.mySecond}"
                    btnDateTime.text = homeViewModel.date
                },homeViewModel.hour,homeViewModel.minute,DateFormat.is24HourFormat(requireContext())).show()
            }
                ,homeViewModel.year,homeViewModel.month,homeViewModel.day).show()
                

        }

        btnSaveAttendance.setOnClickListener {
           try {
               val userHourString = binding.textHoursWorked.text.toString()
               // Text that is not a number, such as "abc", passes this check but makes toInt
               // throw, which the catch below turns into the generic error toast.
               if (userHourString == "") {
                   Toast.makeText(requireContext(),"Enter hours worked",Toast.LENGTH_SHORT).show()
               }
               else {
                   homeViewModel.hoursWorked = userHourString.toInt()

                   // An entry of -1 or 0 is refused with the same message.
                   if (homeViewModel.hoursWorked == -1) {
                       Toast.makeText(requireContext(), "Please enter valid hours", Toast.LENGTH_SHORT)
                           .show()
                   } else if (homeViewModel.hoursWorked == 0) {
                       Toast.makeText(requireContext(), "Please enter valid hours", Toast.LENGTH_SHORT)
                           .show()

                   } else if (homeViewModel.taskID == -1 || homeViewModel.memberId == -1  ) {
                       Toast.makeText(
                           requireContext(),
                           "Please select valid member or task!",
                           Toast.LENGTH_SHORT
                       ).show()
                   } else if (homeViewModel.date == "0") {
                       // "0" in date means no date and time have been picked yet.
                       Toast.makeText(requireContext(), "Please select date", Toast.LENGTH_SHORT)
                           .show()
                   } else if (Methods.dateEqualOrLessThanToday(homeViewModel.date,requireContext()) == false) {
                       // A future date is reported in an alert dialog rather than a toast.
                       Methods.alertUser(
                           "Invalid Date",
                           "Date cannot be in future i.e greater than today!",
                           requireContext()
                       )
                   } else if (attendanceDao.attendanceRecordExist(
                           homeViewModel.taskID,
                           homeViewModel.memberId,
                           homeViewModel.date
                       ) == 1
                   ) {
                       // A result of 1 for the same task, member and date string stops a second
                       // record from being saved.
                       Toast.makeText(requireContext(), "Record already exists", Toast.LENGTH_SHORT)
                           .show()
                   } else {
                       // Only the hours field and the button label are reset afterwards. taskID,
                       // the member and date stay in the view model, so saving again without
                       // picking new values sends the same key through the existence check.
                       homeViewModel.saveMemberAttendance()
                       binding.textHoursWorked.setText("")
                       binding.btnDateTime.text = requireContext().getString(R.string.select_date_time)
                       Toast.makeText(requireContext(), "Successfully entered record", Toast.LENGTH_SHORT)
                           .show()
                   }
               }
           }catch(ex:Exception) {
               // Any exception raised in the steps above ends up here, including number parsing
               // and the DAO and view model calls.
               Toast.makeText(requireContext(),"An unexpected error occurred during executing current operation.Please contact your admin(s)",Toast.LENGTH_LONG).show()
           }

        }



        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the reference lets the destroyed view hierarchy be released while the fragment
        // itself is still alive.
        _binding = null
    }
}
