/*
 * Lists FormUser entries in a RecyclerView, showing only each user's full name, and turns taps on
 * a row's sync, delete and view buttons into three separate listener calls that carry the row's
 * adapter position. The list is private and read only by index, so the listener owner resolves the
 * position against its own copy, which must keep the same order as the list given here.
 */
package zw.co.afrosoft.crisismodifier.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.models.FormUser

class FormUsersAdapter(private val formUsers: List<FormUser>,
                       val listener: OnItemClickListener): RecyclerView.Adapter<FormUsersAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.upload_form_row_item,
            parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data =  formUsers[position]
        // Only the full name is bound; the three buttons look the same on every row.
        holder.fullName.text = "FullName : ${data.fullName}"
    }

    override fun getItemCount(): Int = formUsers.size

    interface OnItemClickListener{

        fun onUploadItemClicked(position: Int)
        fun onDeleteItemClicked(position: Int)
        fun onViewItemClicked(position: Int)

    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val fullName: TextView = itemView.findViewById(R.id.full_name)
        private val syncButton: ImageButton= itemView.findViewById(R.id.sync)
        private val deleteButton: ImageButton = itemView.findViewById(R.id.delete)
        private val viewButton: ImageButton = itemView.findViewById(R.id.view)

        init {
            // The row itself also gets this listener, but its tap is forwarded only if the row's
            // id equals one of the three button ids checked in onClick.
            itemView.setOnClickListener(this)
            syncButton.setOnClickListener(this)
            deleteButton.setOnClickListener(this)
            viewButton.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The position is read when tapped, so it reflects moves since binding, and taps on a
            // holder with NO_POSITION are ignored.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION && view != null) {
                when (view.id) {
                    R.id.sync -> {
                        listener.onUploadItemClicked(position)
                    }
                    R.id.delete -> {
                        listener.onDeleteItemClicked(position)
                    }
                    R.id.view ->{
                        listener.onViewItemClicked(position)
                    }
                }
            }

        }
    }

}
