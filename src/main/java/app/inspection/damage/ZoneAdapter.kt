/*
 * Shows inspection zones in a RecyclerView, one row per ZoneViewObject in zones. Each row is
 * inflated from row_zone_inspection, bound to its zone, given the zone's icon, and made clickable
 * so the listener learns which position was tapped.
 */
package app.inspection.damage

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HeaderBinding
import app.ui.viewobject.ZoneViewObject

class ZoneAdapter(var listener: ItemClickCallback) :
    RecyclerView.Adapter<ZoneAdapter.ZoneViewHolder>() {

    /**
     * Assigning or editing this list does not notify the adapter, so the caller must call a notify
     * method afterwards.
     */
    var zones: MutableList<ZoneViewObject> = mutableListOf()

    override fun getItemCount(): Int = zones.size

    override fun onBindViewHolder(holder: ZoneViewHolder, position: Int) {
        val zone_vo = zones[position]
        val clickListener = listener

        with(holder.binding) {
            // binding variable id for the zone item
            setVariable(296, zone_vo)
            executePendingBindings()
            headerIcon.setImageResource(zone_vo.zone.icon)
            // The listener receives the position this row had when it was bound.
            headerBackground.setOnClickListener(ItemClickListener(clickListener, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ZoneViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = DataBindingUtil.inflate<HeaderBinding>(inflater, R.layout.row_zone_inspection, parent, false)
        return ZoneViewHolder(binding)
    }

    class ZoneViewHolder(val binding: HeaderBinding) : RecyclerView.ViewHolder(binding.root)
}
