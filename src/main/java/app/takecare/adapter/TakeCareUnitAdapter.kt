/*
 * Lists program units as checkable rows and reports check changes to a UnitCheckListener. Each
 * bind gives the row new listeners: a UnitClickListener on the container, which flips the
 * checkbox, and a UnitCheckChangeListener on the checkbox, which writes the state into the unit
 * and notifies the listener. The adapter-wide enabled flag is copied onto the checkbox and
 * container of every row as it is bound.
 */
package app.takecare.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TakeCareUnitBinding
import com.seldetra.entities.take_care_program.TakeCareProgramUnit

class TakeCareUnitAdapter(
    private val layoutId: Int,
    private val listener: UnitCheckListener
) : RecyclerView.Adapter<TakeCareUnitAdapter.UnitViewHolder>() {

    /**
     * Read only in onBindViewHolder, so changing it affects existing rows only after they are
     * rebound.
     */
    var enabled: Boolean = true
    /**
     * Replacing this list does not refresh the view, so the caller must notify the adapter.
     */
    var units: List<TakeCareProgramUnit> = ArrayList()

    override fun getItemCount(): Int {
        return units.size
    }

    override fun onBindViewHolder(holder: UnitViewHolder, position: Int) {
        val unit = units[position]
        val isEnabled = enabled

        holder.binding.setVariable(262, unit)

        holder.binding.optionCheck.isEnabled = isEnabled
        holder.binding.unitContainer.isEnabled = isEnabled
        // The change listener captures this unit and position. Every bind replaces it, so a
        // recycled row reports the item it now shows.
        holder.binding.optionCheck.setOnCheckedChangeListener(UnitCheckChangeListener(holder, unit, position))
        holder.binding.unitContainer.setOnClickListener(UnitClickListener(holder))

        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UnitViewHolder {
        val binding = DataBindingUtil.inflate<TakeCareUnitBinding>(LayoutInflater.from(parent.context), layoutId, parent, false)
        return UnitViewHolder(binding, listener)
    }

    /**
     * Carries the UnitCheckListener so that both listener classes can reach it through the holder
     * alone.
     */
    class UnitViewHolder : RecyclerView.ViewHolder {

        val binding: TakeCareUnitBinding
        val listener: UnitCheckListener

        constructor(binding: TakeCareUnitBinding, listener: UnitCheckListener) : super(binding.root) {
            this.binding = binding
            this.listener = listener
        }
    }

    interface UnitCheckListener {
        fun onUnitChecked(unit: TakeCareProgramUnit)
        /**
         * Called on every change of check state, checked or unchecked.
         */
        fun onUnitCheckChanged(position: Int, unit: TakeCareProgramUnit)
    }
}
