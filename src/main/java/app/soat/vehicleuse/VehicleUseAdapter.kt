/*
 * Shows vehicle uses as checkbox rows. Checking a row unselects the previously tracked row and
 * asks for that row to be rebound. selectedPosition tracks the checked row; it starts at the first
 * item marked selected, or -1 if there is none.
 */
package app.soat.vehicleuse

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewobject.VehicleFeatureViewObject
import com.seldetra.seldetra_belrodex.R

class VehicleUseAdapter(val list: List<VehicleFeatureViewObject>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var selectedPosition = list.indexOfFirst { it.isSelected }
    private var isBinding = false

    override fun getItemCount(): Int = list.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val vh = holder as ViewHolder
        // isBinding is true only while setVariable runs, so checkbox callbacks caused by binding
        // the item leave the list alone.
        isBinding = true
        // 274 is the data-binding variable id of the row's item
        vh.binding.setVariable(274, list[position])
        isBinding = false
    }

    inner class ViewHolder(val binding: ViewDataBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            // The listener is attached once per holder and reads bindingAdapterPosition on each
            // callback, so it follows the row through recycling.
            itemView.findViewById<AppCompatCheckBox>(R.id.checkboxVehicleUse).let { checkbox ->
                checkbox.setOnCheckedChangeListener { _, isChecked ->
                    if (bindingAdapterPosition > -1) {
                        // particular logic is required since notifyItemChanged triggers
                        // onBindViewHolder, which rebinds the values of the row under the hood
                        // and fires this listener again
                        // when isBinding is true, changing state should be avoided
                        if (!isBinding) {
                            // Unchecking only clears this item. selectedPosition still points at
                            // it, and a later check elsewhere simply clears it again.
                            list[bindingAdapterPosition].isSelected = isChecked
                            if (isChecked) {
                                // Example: with row 1 tracked, checking row 2 unselects row 1,
                                // schedules its rebind and moves selectedPosition to 2. Rechecking
                                // row 1 itself skips this branch.
                                if (selectedPosition > -1 && selectedPosition != bindingAdapterPosition) {
                                    list[selectedPosition].isSelected = false
                                    notifyItemChanged(selectedPosition)
                                }
                                selectedPosition = bindingAdapterPosition
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_select_vehicle_use,
                parent,
                false
            )
        )
    }
}
