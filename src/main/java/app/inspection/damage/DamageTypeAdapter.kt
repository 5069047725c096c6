/*
 * Renders one row per DamageType in damageTypes and wires each row's checkbox to a
 * DamageCheckedChangeListener that carries the item, its position and the whole list. Reassigning
 * damageTypes does not refresh the list by itself.
 */
package app.inspection.damage

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.DamageTypeItemBinding
import com.seldetra.entities.DamageType
import com.seldetra.seldetra_belrodex.R

class DamageTypeAdapter(var listener: DamageChangeListener,var damageTypes: List<DamageType>) : RecyclerView.Adapter<DamageTypeAdapter.DamageTypeBottomSheetViewHolder>() {
    override fun getItemCount(): Int = damageTypes.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DamageTypeBottomSheetViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: DamageTypeItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.row_zone_bottom_sheet, parent, false)
        return DamageTypeBottomSheetViewHolder(binding)
    }
    class DamageTypeBottomSheetViewHolder(val binding: DamageTypeItemBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onBindViewHolder(holder: DamageTypeBottomSheetViewHolder, position: Int) {
        val service = damageTypes[position]
        // data binding variable holding the damage type
        holder.binding.checkBox.setOnCheckedChangeListener(null)
        holder.binding.setVariable(70, service)
        holder.binding.executePendingBindings()
        holder.binding.checkBox.setOnCheckedChangeListener(DamageCheckedChangeListener(service, listener, position,damageTypes))
    }
}
