/*
 * Shows the names of FormEntity items as RecyclerView rows and reports a tapped row's adapter
 * position to the OnItemClickListener through onFormClicked. The forms list is read by index only,
 * so the caller resolves the position against its own list to find the chosen form.
 */
package zw.co.afrosoft.crisismodifier.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormEntity

class FormsAdapter(val forms: List<FormEntity>,
                   val listener: OnItemClickListener): RecyclerView.Adapter<FormsAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.form_info_row_item,
            parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data =  forms[position]
        holder.formName.text = data.name
    }

    override fun getItemCount(): Int = forms.size

    /**
     * Both overrides return the base values, so rows have no stable ids and all share a single
     * view type.
     */
    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    interface OnItemClickListener{

        fun onFormClicked(position: Int)


    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val formName: TextView = itemView.findViewById(R.id.form_name)

        init {
            // Only the row root listens for clicks, so onClick forwards a tap only when that root
            // view's id is form_card; any other id means the tap is ignored.
            itemView.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // Read at tap time; NO_POSITION means the row is detached from the data, and nothing
            // is reported.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION && view != null) {
                when (view.id) {
                    R.id.form_card -> {

                        listener.onFormClicked(position)
                    }
                }
            }

        }
    }

}
