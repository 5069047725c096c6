/*
 * Shows Schedule rows from the row_schedule layout, binding each item to the layout's schedule
 * variable. The caller supplies the schedules list, and rows have no click handling.
 */
package app.ui.clinic.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ScheduleBinding
import com.seldetra.entities.Schedule
import com.seldetra.seldetra_belrodex.BR
import com.seldetra.seldetra_belrodex.R

class ScheduleAdapter: RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder>() {

    var schedules: MutableList<Schedule> = ArrayList()

    class ScheduleViewHolder(val binding: ScheduleBinding): RecyclerView.ViewHolder(binding.root)

    override fun getItemCount(): Int {
        return schedules.size
    }

    override fun onBindViewHolder(holder: ScheduleViewHolder, position: Int) {
        val item = schedules[position]
        // There is no executePendingBindings call, so data binding applies the new schedule on its
        // next pass rather than during this call.
        holder.binding.setVariable(BR.schedule, item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ScheduleViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_schedule,
            parent,
            false
        )
        // The cast needs row_schedule to generate a ScheduleBinding; any other binding class
        // throws ClassCastException here.
        return ScheduleViewHolder(binding as ScheduleBinding)
    }


}
