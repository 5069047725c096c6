/*
 * Renders the zone header rows of the review. Each row binds its ZoneViewObject and then sets
 * views directly: it hides the edit content, places the icon using the zone's gravity and image,
 * and shows the circle with circleText only when some reason is ticked. Reassigning zones does not
 * refresh the list by itself.
 */
package app.inspection.review

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderBinding
import app.ui.viewobject.ZoneViewObject
import com.seldetra.seldetra_belrodex.R

class ZoneInspectionAdapter : RecyclerView.Adapter<ZoneInspectionAdapter.ZoneInspectionViewHolder>() {

    var zones: List<ZoneViewObject> = mutableListOf()

    override fun getItemCount(): Int = zones.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneInspectionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: HeaderBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_zone_inspection, parent, false)
        return ZoneInspectionViewHolder(binding)
    }

    class ZoneInspectionViewHolder(val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: ZoneInspectionViewHolder, position: Int) {
        val service = zones[position]
        // data binding variable holding the zone
        holder.binding.setVariable(296, service)
        holder.binding.executePendingBindings()
        /**
         * These direct view writes come after executePendingBindings, so they are the values shown
         * for these views once the row is bound.
         */
        holder.binding.contentEdit.visibility = View.GONE
        holder.binding.containerImage.gravity = service.zone.gravity
        holder.binding.headerIcon.setImageResource(service.zone.imageRes)
        val zoneAny = service.zone.zoneReason.any { it.mandatory }
        if (zoneAny) {
            holder.binding.circleImage.visibility = View.VISIBLE
            holder.binding.textCircle.text = service.zone.circleText
        } else {
            holder.binding.circleImage.visibility = View.GONE
            // The text is cleared as well as hidden, so a recycled row that showed a ticked zone
            // keeps no stale circle text.
            holder.binding.textCircle.text = ""
        }
    }

}
