/*
 * Shows the members with saved data for the form named in the launching intent, using
 * HFMDataViewViewModel fed by the injected HFMFormDataDao. onCreate wires the binding, reads
 * formId and name from the extras, fills the list and observes showProgress and message. Row
 * callbacks from FormUsersAdapter index into itemsList. Upload and delete are confirmed through
 * dialogs, and view opens HFMDataFieldsViewActivity for that member.
 */
package zw.co.afrosoft.crisismodifier.views

import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.databinding.ActivityHfmdataViewBinding
import zw.co.afrosoft.crisismodifier.models.FormUser
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao
import zw.co.afrosoft.crisismodifier.utils.Methods
import zw.co.afrosoft.crisismodifier.viewmodelfactories.HFMDataViewViewModelFactory
import zw.co.afrosoft.crisismodifier.viewmodels.HFMDataViewViewModel
import zw.co.afrosoft.crisismodifier.views.adapters.FormUsersAdapter

/**
 * Lists the members with captured data on one form. Each row uploads, deletes or opens that
 * member's values.
 */
@AndroidEntryPoint
class HFMDataViewActivity : Hilt_HFMDataViewActivity(), FormUsersAdapter.OnItemClickListener {
    /**
     * Hilt fills this during super.onCreate, so it is ready by the time the factory reads it.
     */
    @Inject
    lateinit var hfmFormDataDao: HFMFormDataDao

    private lateinit var binding: ActivityHfmdataViewBinding
    private lateinit var viewModel: HFMDataViewViewModel
    private lateinit var dialog: ProgressDialog
    /**
     * Holds the list the adapter was built from, so click positions map back to the same FormUser.
     */
    private lateinit var itemsList: List<FormUser>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // ViewModelProvider reuses an existing view model across recreation; the factory runs
            // only when none exists yet.
            viewModel = ViewModelProvider(this, HFMDataViewViewModelFactory(hfmFormDataDao))
                .get(HFMDataViewViewModel::class.java)
            binding = DataBindingUtil.setContentView(this, R.layout.activity_hfmdata_view)
            // Lets the binding observe LiveData against this activity's lifecycle.
            binding.lifecycleOwner = this
            binding.viewModel = viewModel
            binding.formUsersRecyclerView.layoutManager =
                LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            dialog = ProgressDialog(this)

            // HFMFormsActivity opens this screen with the form's id and name.
            val bundle = intent.extras!!
            // getInt returns 0 if the key is absent. formId must be set before loadFormUsers runs,
            // since the query reads it.
            viewModel.formId = bundle.getInt("formId")
            binding.txtFormName.text = bundle.getString("name")
            loadFormUsers()

            // LiveData delivers the current value on subscribe, so the first call gets false and
            // does nothing when no dialog is showing.
            viewModel.showProgress.observe(this) {
                if (it) {
                    dialog.setTitle("Uploading")
                    dialog.setMessage("Uploading form data, Please wait ...")
                    if (!dialog.isShowing) dialog.show()
                } else if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
            viewModel.message.observe(this) {
                // Skips the view model's initial "init" value so no alert shows on start.
                if (it != "init") Methods.alertUser("Response", it, this)
            }
        } catch (e: Exception) {
            // Also catches the NullPointerException from missing extras, showing the exception
            // text instead of crashing.
            Methods.alertUser("Error", e.toString(), this)
        }
    }

    private fun loadFormUsers() {
        itemsList = viewModel.getFormUsers()
        // A new adapter replaces the old one each call, which is how the list refreshes after a
        // delete.
        binding.formUsersRecyclerView.adapter = FormUsersAdapter(itemsList, this)
    }

    override fun onUploadItemClicked(position: Int) {
        // position comes from the adapter built on this same itemsList.
        val user = itemsList[position]
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Upload")
        builder.setMessage("Are you sure to upload the data of ${user.fullName}?")
        // The upload starts only on the positive button; its result arrives later through message.
        builder.setPositiveButton(R.string.dialog_yes) { _, _ -> viewModel.uploadFormData(user) }
        builder.setNegativeButton(R.string.dialog_no) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    override fun onDeleteItemClicked(position: Int) {
        val user = itemsList[position]
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Delete?")
        builder.setMessage("Are you sure to delete the data of ${user.fullName}, this is not reversible?")
        builder.setPositiveButton(R.string.dialog_yes) { _, _ ->
            viewModel.deleteFormData(user)
            // deleteFormData runs synchronously, so this reload already reflects the removal.
            loadFormUsers()
        }
        builder.setNegativeButton(R.string.dialog_no) { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    override fun onViewItemClicked(position: Int) {
        val intent = Intent(this, HFMDataFieldsViewActivity::class.java)
        intent.putExtra("formId", viewModel.formId)
        // The fields screen needs both ids to find this member's saved values.
        intent.putExtra("memberId", itemsList[position].memberId)
        startActivity(intent)
    }

    override fun onDestroy() {
        // A dialog still showing would leak with this activity; a recreated one shows its own.
        if (::dialog.isInitialized && dialog.isShowing) dialog.dismiss()
        super.onDestroy()
    }
}
