/*
 * Binds a list of Attendance records to RecyclerView rows, each showing name, hours and date text
 * plus one of two sync-state icons chosen from the record's status. The adapter only reads the
 * list by index and never changes it, so the caller must notify the adapter after changing that
 * list. Each ViewHolder catches taps on its sync and delete buttons and passes the row's current
 * adapter position to the OnItemClickListener, which looks up the record and acts on it.
 */
package zw.co.afrosoft.crisismodifier.views.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import zw.co.afrosoft.crisismodifier.R
import zw.co.afrosoft.crisismodifier.models.Attendance

class AttendanceAdapter(val attendance: List<Attendance>,
                        val listener: OnItemClickListener): RecyclerView.Adapter<AttendanceAdapter.ViewHolder>(){

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.attendance_info_row_item,
            parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val data =  attendance[position]
        holder.fullName.text = "FullName : ${data.fullName}"
        holder.hours.text = "Hours worked : ${data.hoursWorked}"
        holder.date.text = "Date worked : ${data.dateTime}"
        // A status of exactly "0" shows the un-synced icon and hides the synced one, and any other
        // status does the reverse, so each row shows exactly one icon. Both visibilities are set
        // on every bind because a recycled holder keeps whatever state the row it last showed left
        // behind.
        if(data.status == "0"){
            holder.syncedButton.visibility = View.GONE
            holder.unSyncedButton.visibility = View.VISIBLE
        }else{
            holder.syncedButton.visibility = View.VISIBLE
            holder.unSyncedButton.visibility = View.GONE
        }
    }

    override fun getItemCount(): Int = attendance.size

    override fun getItemId(position: Int): Long {
        return super.getItemId(position)
    }

    /**
     * Returns the base value, so every row shares one view type and onCreateViewHolder can ignore
     * viewType.
     */
    override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    interface OnItemClickListener{

        fun onUploadItemClicked(position: Int)
        fun onDeleteItemClicked(position: Int)

    }

    inner class ViewHolder(itemView: View): RecyclerView.ViewHolder(itemView), View.OnClickListener{
        val fullName: TextView = itemView.findViewById(R.id.full_name)
        val hours: TextView = itemView.findViewById(R.id.hours_worked)
        val date: TextView = itemView.findViewById(R.id.date_worked)
        val syncedButton: ImageButton= itemView.findViewById(R.id.synced)
        val unSyncedButton: ImageButton = itemView.findViewById(R.id.un_synced)
        private val syncButton: ImageButton= itemView.findViewById(R.id.sync)
        private val deleteButton: ImageButton = itemView.findViewById(R.id.delete)

        init {
            // The row itself gets this listener too, but its tap is forwarded only if the row's id
            // matches one of the branch ids in onClick.
            itemView.setOnClickListener(this)
            syncButton.setOnClickListener(this)
            deleteButton.setOnClickListener(this)
        }

        override fun onClick(view: View?) {
            // The position is read when the tap happens rather than stored at bind time, so it
            // follows later inserts and removals; NO_POSITION means the holder no longer maps to a
            // row, and the tap is dropped.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION && view != null) {
                when (view.id) {
                    R.id.sync -> {
                        listener.onUploadItemClicked(position)
                    }
                    R.id.delete -> {
                        listener.onDeleteItemClicked(position)
                    }
                }
            }

        }
    }

}
