/*
 * Lets the user pull each kind of lookup data (beneficiaries, forms, form fields, dropdown values,
 * provinces, districts, wards and tasks) from the server by tapping its card on a data-bound
 * screen. Each card's click listener calls a matching download method on DownloadLookupViewModel,
 * which is built with the remote repository and every injected DAO. The activity observes two
 * LiveData values from the view model: showProgress drives a single reused progress dialog, and
 * message becomes an alert once it leaves its "init" value.
 */
package zw.co.afrosoft.crisismodifier.views

import android.app.ProgressDialog
import android.os.Bundle
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.databinding.ActivityDownloadLookupBinding
import zw.co.afrosoft.crisismodifier.repositories.database.daos.BeneficiaryDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DistrictDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.DropdownDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FieldDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FormDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.ProvinceDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.TaskDao
import zw.co.afrosoft.crisismodifier.repositories.database.daos.WardDao
import zw.co.afrosoft.crisismodifier.repositories.remote.BeneficiaryRepository
import zw.co.afrosoft.crisismodifier.utils.Methods
import zw.co.afrosoft.crisismodifier.viewmodelfactories.DownloadLookupViewModelFactory
import zw.co.afrosoft.crisismodifier.viewmodels.DownloadLookupViewModel

@AndroidEntryPoint
class DownloadLookupActivity : Hilt_DownloadLookupActivity() {
    private lateinit var binding: ActivityDownloadLookupBinding
    private lateinit var viewModel: DownloadLookupViewModel
    /**
     * Created once in onCreate and shared by the progress observer and onDestroy, so it must exist
     * before either of them runs.
     */
    private lateinit var dialog: ProgressDialog


    @Inject
    lateinit var beneficiaryRepository: BeneficiaryRepository

    @Inject
    lateinit var beneficiaryDao: BeneficiaryDao

    @Inject
    lateinit var provinceDao: ProvinceDao

    @Inject
    lateinit var districtDao: DistrictDao

    @Inject
    lateinit var wardDao: WardDao

    @Inject
    lateinit var taskDao: TaskDao

    @Inject
    lateinit var formDao: FormDao

    @Inject
    lateinit var fieldDao: FieldDao

    @Inject
    lateinit var dropdownDao: DropdownDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory passes the Hilt-injected repository and DAOs to the view model.
        // ViewModelProvider hands back the same instance after a configuration change, so a
        // download in progress continues across rotation.
        viewModel= ViewModelProvider(this, DownloadLookupViewModelFactory(beneficiaryRepository,beneficiaryDao, provinceDao, districtDao, wardDao, taskDao, formDao,fieldDao,dropdownDao)).get(DownloadLookupViewModel::class.java)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_download_lookup)
        // Without a lifecycle owner, LiveData expressions in the layout would not update as the
        // view model's values change.
        binding.lifecycleOwner=this
        binding.viewModel = viewModel
        dialog= ProgressDialog(this)

        // True shows the dialog and false dismisses it. The isShowing checks make repeated true or
        // false values harmless, so several downloads can report progress without opening stacked
        // dialogs.
        viewModel.showProgress.observe(this) {
            if (it)
            {
                dialog.setTitle("Downloading & Saving")
                dialog.setMessage("Downloading and saving data, Please wait ...")
                if (!dialog.isShowing)
                {
                    dialog.show()
                }
            }
            else{
                if (dialog.isShowing)
                {
                    dialog.dismiss()
                }
            }
        }

        // "init" is the placeholder value before any download has reported back
        viewModel.message.observe(this)
        {
            if (it != "init")
            {
                // LiveData hands its current value to each new observer, so a recreated activity
                // shows the last non-"init" message again.
                Methods.alertUser("Response", it, this)
            }
        }


        // These four handlers call the view model with no try/catch. Only the province, district,
        // ward and task handlers below wrap their call.
        binding.downloadMembersCardView.setOnClickListener{
            viewModel.downloadBeneficiaries()
        }

        binding.downloadFormsCardView.setOnClickListener {
            viewModel.downloadForms()
        }

        binding.downloadFormsFieldsCardView.setOnClickListener {
            viewModel.downloadFormFields()
        }

        binding.downloadFormFieldsDropdownCardView.setOnClickListener {
            viewModel.downloadFormFieldValues()
        }
        binding.downloadProvincesCardView.setOnClickListener {
            // The catch sees only what downloadProvinces throws before it returns, not failures
            // reported later through message.
            try {
                viewModel.downloadProvinces()
            }
            catch (e: Exception)
            {
                Toast.makeText(this, "Error provinces event listener", Toast.LENGTH_SHORT).show()
            }
        }
        binding.downloadDistrictsCardView.setOnClickListener {
            try {
                viewModel.downloadDistricts()
            }
            catch (e: Exception)
            {
                Toast.makeText(this, "Error districts event listener", Toast.LENGTH_SHORT).show()
            }
        }
        binding.downloadWardsCardView.setOnClickListener {
            try {
                viewModel.downloadWards()
            }
            catch (e: Exception)
            {
                Toast.makeText(this, "Error wards event listener", Toast.LENGTH_SHORT).show()
            }
        }
        binding.downloadTasksCardView.setOnClickListener {
            try {
                viewModel.downloadTasks()
            }
            catch (e: Exception)
            {
                Toast.makeText(this, "Error tasks event listener", Toast.LENGTH_SHORT).show()
            }
        }

    }

    override fun onDestroy() {
        // A dialog still showing would leak with this activity; a recreated one shows its own.
        if (dialog.isShowing)
        {
            dialog.dismiss()
        }
        super.onDestroy()
    }
}
