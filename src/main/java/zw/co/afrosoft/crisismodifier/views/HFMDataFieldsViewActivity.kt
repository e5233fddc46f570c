/*
 * Shows the saved answers of one form for one member as a vertical list and opens an editor for
 * whichever row is tapped. onCreate reads formId and memberId from the launching intent, fetches
 * the matching FormDataEntity rows through the view model, and passes them to a FieldDataAdapter
 * that calls back onFormClicked. The same itemsList backs both the adapter and the click handler,
 * so a clicked position maps straight to its row.
 */
package zw.co.afrosoft.crisismodifier.views

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.databinding.ActivityHfmdataFieldsViewBinding
import zw.co.afrosoft.crisismodifier.repositories.database.daos.HFMFormDataDao
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormDataEntity
import zw.co.afrosoft.crisismodifier.utils.Methods
import zw.co.afrosoft.crisismodifier.viewmodelfactories.HFMDataFieldsViewViewModelFactory
import zw.co.afrosoft.crisismodifier.viewmodels.HFMDataFieldsViewViewModel
import zw.co.afrosoft.crisismodifier.views.adapters.FieldDataAdapter

@AndroidEntryPoint
class HFMDataFieldsViewActivity : Hilt_HFMDataFieldsViewActivity(), FieldDataAdapter.OnItemClickListener {
    private lateinit var binding: ActivityHfmdataFieldsViewBinding
    private lateinit var viewModel: HFMDataFieldsViewViewModel

    @Inject
    lateinit var hfmFormsDataDao: HFMFormDataDao

    private var formId: Int = 0
    private var memberId: Int = 0
    /**
     * It is assigned only inside the try in onCreate. If setup fails before that assignment, a
     * later read throws.
     */
    private lateinit var itemsList: List<FormDataEntity>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Any setup failure, such as an intent without extras, ends in an error alert instead of a
        // crash, leaving the list empty.
        try {
            viewModel =
                ViewModelProvider(this, HFMDataFieldsViewViewModelFactory(hfmFormsDataDao)).get(
                    HFMDataFieldsViewViewModel::class.java
                )
            binding =
                DataBindingUtil.setContentView(this, R.layout.activity_hfmdata_fields_view)
            binding.lifecycleOwner = this
            binding.viewModel = viewModel
            val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
            binding.formFieldsRecyclerView.layoutManager = layoutManager
            // The !! throws when the intent carries no extras at all. getInt returns 0 for a
            // missing key, so an absent memberId queries memberId 0.
            formId = intent.extras!!.getInt("formId")
            memberId = intent.extras!!.getInt("memberId")
            // getData returns the list directly, so the rows are fixed when the screen is created
            // and are not refreshed afterwards.
            itemsList = viewModel.getData(formId, memberId)
            setAdapterItems(itemsList)
        } catch (e: Exception) {
            Methods.alertUser("Error", e.toString(), this)
        }
    }

    private fun setAdapterItems(itemsList: List<FormDataEntity>) {
        val adapter = FieldDataAdapter(itemsList, this)
        binding.formFieldsRecyclerView.adapter = adapter
    }

    override fun onFormClicked(position: Int) {
        // Valid only because the adapter was given this same list, so adapter positions index it
        // one to one.
        val clickedItem: FormDataEntity = itemsList[position]
        val intent = Intent(this, HFMEditDataActivity::class.java)
        intent.putExtra("formId", clickedItem.formId)
        intent.putExtra("fieldId", clickedItem.fieldId)
        intent.putExtra("value", clickedItem.value)
        intent.putExtra("dataType", clickedItem.dataType)
        intent.putExtra("fieldName", clickedItem.fieldName)
        // The member id comes from the row rather than from this activity's own memberId.
        intent.putExtra("memberId", clickedItem.memberId)
        startActivity(intent)
        // Finishing removes this screen, so leaving the editor does not return to a list that
        // still shows the old values.
        finish()
    }
}
