/*
 * Handles redeeming a benefit code: the Redeem button checks the code and, when the member did not
 * complete the task, that a reason was given. It then stores both on NotificationsViewModel and
 * asks it for the redemption info for the logged-in user. The fragment does not render the result
 * directly. It observes the view model's LiveData for progress, response messages, the redeemed
 * percentage and a loaded flag, and the loaded flag triggers a rebuild of the benefits table from
 * the view model's list.
 */
package zw.co.afrosoft.crisismodifier.views.ui.notifications

import android.app.ProgressDialog
import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.databinding.FragmentNotificationsBinding
import zw.co.afrosoft.crisismodifier.models.Benefit
import zw.co.afrosoft.crisismodifier.repositories.local.preferences.PreferenceProvider
import zw.co.afrosoft.crisismodifier.utils.Methods

class NotificationsFragment : Fragment() {

    /**
     * Created in onCreateView and dismissed in onDestroyView if still showing, so it lives only as
     * long as the view.
     */
    private lateinit var dialog: ProgressDialog
    private var _binding: FragmentNotificationsBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    private lateinit var notificationsViewModel: NotificationsViewModel
    private lateinit var preferenceUtils: PreferenceProvider
    private lateinit var tableLayout: TableLayout
    private lateinit var memberCompletedCheckBox: CheckBox

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        notificationsViewModel =
            ViewModelProvider(this).get(NotificationsViewModel::class.java)

        _binding = FragmentNotificationsBinding.inflate(inflater, container, false)
        val root: View = binding.root
        dialog = ProgressDialog(requireContext())

        val textRedemptionCode = binding.textRedemptionCode
        val button = binding.btnRedeem
        tableLayout = binding.mainTableContents
        memberCompletedCheckBox = binding.memberCompletedCheckBox

        preferenceUtils = PreferenceProvider(requireContext())

        button.setOnClickListener {
            // An empty code only shows a toast, and the request is not sent.
            if (textRedemptionCode.text.toString() == "") {
                Toast.makeText(requireContext(), "Enter redemption code", Toast.LENGTH_SHORT)
                    .show()
            } else {
                // A reason is required only when the completion box is unchecked.
                if (!memberCompletedCheckBox.isChecked && binding.textResponseReason.text.toString() == ""){
                    Toast.makeText(requireContext(), "Please enter a reason why member did not complete task!", Toast.LENGTH_SHORT)
                        .show()
                }else{

                    // When the member completed the task, the fixed text "N/A" is sent instead of
                    // whatever is left in the reason field.
                    val reason = if (!memberCompletedCheckBox.isChecked) binding.textResponseReason.text.toString() else "N/A"
                    notificationsViewModel.reason = reason

                    notificationsViewModel.redemptionCode = textRedemptionCode.text.toString()
                    // A code of exactly "0" is rejected here as missing rather than sent.
                    if (notificationsViewModel.redemptionCode == "0") {
                        Toast.makeText(
                            requireContext(),
                            "Redemption code missing!!",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The result comes back through the observers registered below, not as a
                        // return value.
                        notificationsViewModel.getRedemptionInfo(
                            notificationsViewModel.redemptionCode, preferenceUtils.getUserId()
                        )
                    }
                }

            }
        }
        // Hiding the reason field does not clear its text, but the click handler ignores that text
        // while the box is checked.
        memberCompletedCheckBox.setOnCheckedChangeListener { _, isChecked ->
            if(isChecked){
                binding.textReason.visibility = View.GONE
            }else{
                binding.textReason.visibility = View.VISIBLE
            }
        }

        notificationsViewModel.showProgress.observe(viewLifecycleOwner) {
            if (it) {
                dialog.setTitle("Processing request")
                dialog.setMessage("Your request is in progress, Please wait ...")
                // Both branches check isShowing, so repeated true or false values do not show or
                // dismiss the dialog twice.
                if (!dialog.isShowing) {
                    dialog.show()
                }
            } else {
                if (dialog.isShowing) {
                    dialog.dismiss()
                }
            }
        }
        notificationsViewModel.message.observe(viewLifecycleOwner) {
            // "init" and the empty string are skipped, so the view model's starting value never
            // opens an alert.
            if (it != "init" && it != "") {
                Methods.alertUser("Response", it, requireContext())
            }
        }
        notificationsViewModel.redeemPercentage.observe(viewLifecycleOwner) {
            binding.percentage.text = it
        }
        // Only a true value rebuilds the table, so a false value leaves the table as it was.
        notificationsViewModel.allDataLoaded.observe(viewLifecycleOwner) {
            if (it) {
                showTable(notificationsViewModel.benefits)
            }
        }
        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // The dialog belongs to the fragment, not the view, so it is closed here or it would stay
        // on screen after the view is gone.
        if (dialog.isShowing) dialog.dismiss()
        Log.d("BYRON", "Destroy...")
    }

    override fun onDetach() {
        super.onDetach()
        Log.d("BYRON", "Detach...")
    }

    //show benefits in table view
    private fun showTable( benefit: List<Benefit?>) {
        // Clearing first means each load replaces the table instead of appending another header
        // and set of rows.
        tableLayout.removeAllViews()
        val row = TableRow(context)
        // The header row is dark green with white text, and the data rows below are the reverse: a
        // transparent background with dark green text.
        row.setBackgroundColor(resources.getColor(R.color.darkGreen))
        val lp = TableRow.LayoutParams(
            TableRow.LayoutParams.MATCH_PARENT,
            TableRow.LayoutParams.WRAP_CONTENT
        )
        row.layoutParams = lp

        //Write headers
        val txOrder = TextView(context)
        txOrder.text = "#"
        txOrder.setTextColor(Color.rgb(255, 255, 255))
        txOrder.setPadding(5, 10, 5, 5)
        txOrder.height = 60
        row.addView(txOrder)
        val txCode = TextView(context)
        txCode.text = "Code"
        txCode.setTextColor(Color.rgb(255, 255, 255))
        txCode.setPadding(5, 10, 5, 5)
        txCode.height = 60
        row.addView(txCode)
        val txBenefitName = TextView(context)
        txBenefitName.text = "Description"
        txBenefitName.setTextColor(Color.rgb(255, 255, 255))
        txBenefitName.setPadding(5, 10, 5, 5)
        txBenefitName.height = 60
        row.addView(txBenefitName)
        val txQuantity = TextView(context)
        txQuantity.text = "Quantity"
        txQuantity.setTextColor(Color.rgb(255, 255, 255))
        txQuantity.setPadding(5, 10, 5, 5)
        txQuantity.height = 60
        row.addView(txQuantity)
        tableLayout.addView(row)

        // Rows are read from the view model's benefits directly. The call from the allDataLoaded
        // observer passes that same list as the parameter.
        for ((i, data) in notificationsViewModel.benefits.withIndex()) {
            val tRowData = TableRow(context)
            tRowData.setBackgroundColor(resources.getColor(R.color.transparent))
            val layout = TableRow.LayoutParams(
                TableRow.LayoutParams.MATCH_PARENT,
                TableRow.LayoutParams.WRAP_CONTENT
            )
            tRowData.layoutParams = layout
            val txIndex = TextView(context)
            // The first column is 1-based, so the first benefit shows "1".
            txIndex.text = (i + 1).toString()
            txIndex.setTextColor(resources.getColor(R.color.darkGreen))
            txIndex.setPadding(5, 5, 5, 5)
            txIndex.height = 50
            tRowData.addView(txIndex)
            val txCode1 = TextView(context)
            txCode1.text = data?.code
            txCode1.setTextColor(resources.getColor(R.color.darkGreen))
            txCode1.setPadding(5, 5, 5, 5)
            txCode1.height = 50
            tRowData.addView(txCode1)
            val txBen1Name = TextView(context)
            txBen1Name.text = data?.taskBenefitName
            txBen1Name.setTextColor(resources.getColor(R.color.darkGreen))
            txBen1Name.setPadding(5, 5, 5, 5)
            txBen1Name.height = 50
            tRowData.addView(txBen1Name)
            val txQt = TextView(context)
            // For a null entry the code and name cells get null text, while quantity becomes the
            // string "null" because toString is called on a nullable value.
            txQt.text = data?.quantity.toString()
            txQt.setTextColor(resources.getColor(R.color.darkGreen))
            txQt.setPadding(5, 5, 5, 5)
            txQt.height = 50
            tRowData.addView(txQt)
            tableLayout.addView(tRowData)
        }
    }


}
