/*
 * Shows FormDataEntity items in a RecyclerView as rows of field name and value, and reports taps
 * on a row's edit button to the OnItemClickListener as that row's adapter position. The list is
 * only read by index, so the listener owner maps the position back to the same list to find the
 * entity to edit.
 */
package zw.co.afrosoft.crisismodifier.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.repositories.database.entities.FormDataEntity

class FieldDataAdapter(val data: List<FormDataEntity>,
                       val listener: OnItemClickListener): RecyclerView.Adapter<FieldDataAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.field_data_row_item,
            parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This local shadows the adapter's data property, so from here on data means the single
        // entity at position, not the list.
        val data =  data[position]
        holder.fieldName.text = data.fieldName
        holder.fieldValues.text = data.value

    }

    override fun getItemCount(): Int = data.size

    interface OnItemClickListener{

        fun onFormClicked(position: Int)
    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val fieldName: TextView = itemView.findViewById(R.id.field_name)
        val fieldValues: TextView = itemView.findViewById(R.id.field_value)
        private val editButton: ImageButton= itemView.findViewById(R.id.edit)

        init {
            // Only the edit button is wired, so tapping elsewhere in the row never reaches
            // onClick.
            editButton.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The position is taken at tap time; NO_POSITION, for example on a row being removed,
            // drops the tap instead of passing -1 to the listener.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION && view != null) {
                when (view.id) {
                    R.id.edit -> {
                        listener.onFormClicked(position)
                    }
                }
            }

        }
    }

}
