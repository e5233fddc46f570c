/*
 * Lists stored forms in a vertical RecyclerView. Tapping a form opens either the data-capture
 * screen or the data-view screen, passing the form's id and name as extras. onCreate builds the
 * view model from the injected FormDao, binds the layout, reads the launch mode and fills the
 * adapter. onFormClicked indexes into the same list the adapter was given, so adapter positions
 * and itemsList entries match. An exception during setup is shown in an alert instead of
 * propagating.
 */
package zw.co.afrosoft.crisismodifier.views

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.databinding.ActivityHfmformsBinding
import zw.co.afrosoft.crisismodifier.repositories.database.daos.FormDao
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormEntity
import zw.co.afrosoft.crisismodifier.utils.Methods
import zw.co.afrosoft.crisismodifier.viewmodelfactories.HFMFormsViewModelFactory
import zw.co.afrosoft.crisismodifier.viewmodels.HFMFormsActivityViewModel
import zw.co.afrosoft.crisismodifier.views.adapters.FormsAdapter

@AndroidEntryPoint
class HFMFormsActivity : Hilt_HFMFormsActivity(), FormsAdapter.OnItemClickListener {

    private lateinit var itemsList: List<FormEntity>
    private lateinit var binding: ActivityHfmformsBinding
    private lateinit var hfmFormsViewModel: HFMFormsActivityViewModel
    private lateinit var dialog: ProgressDialog
    private lateinit var mode: String

    @Inject
    lateinit var formDao: FormDao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            // formDao is already injected at this point because the Hilt base class injects fields
            // during super.onCreate.
            val factory = HFMFormsViewModelFactory(formDao)
            hfmFormsViewModel =
                ViewModelProvider(this, factory)[HFMFormsActivityViewModel::class.java]

            binding = DataBindingUtil.setContentView(this, R.layout.activity_hfmforms)

            // Specify the current activity as the lifecycle owner.
            binding.lifecycleOwner = this
            binding.viewModel = hfmFormsViewModel

            // Set the default layout manager to your recyclerview
            val manager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
            binding.formsRecyclerView.layoutManager = manager

            // toString turns a missing extra into the text "null", so mode always holds a string;
            // it is only ever compared with "enter".
            mode = intent.getStringExtra("mode").toString()

            val list = hfmFormsViewModel.getAllForms()
            // This must be assigned before the adapter is set so that onFormClicked can map a
            // tapped position back to its FormEntity.
            itemsList = list
            setAdapterItems(list)
        } catch (e: Exception) {
            Methods.alertUser("Error", e.toString(), this)
        }
    }


    private fun setAdapterItems(list: List<FormEntity>) {
        binding.formsRecyclerView.adapter = FormsAdapter(list, this)
    }

    override fun onFormClicked(position: Int) {
        val form = itemsList[position]
        // Only "enter" opens the capture screen; "view", an absent extra or any other value falls
        // through to the view screen.
        if (mode == "enter") {
            val intent = Intent(this, HFMDataCapturingActivity::class.java)
            intent.putExtra("formId", form.id)
            intent.putExtra("name", form.name)
            startActivity(intent)
        } else {
            val intent = Intent(this, HFMDataViewActivity::class.java)
            intent.putExtra("formId", form.id)
            intent.putExtra("name", form.name)
            startActivity(intent)
        }
    }
}
