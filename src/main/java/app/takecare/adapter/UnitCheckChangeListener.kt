/*
 * Turns a checkbox change into updates. It stores the new state in the unit's bold field and
 * reports the change with its position. Only when the box is now checked does it also call
 * onUnitChecked.
 */
package app.takecare.adapter

import android.widget.CompoundButton
import com.seldetra.entities.take_care_program.TakeCareProgramUnit

class UnitCheckChangeListener(val holder: TakeCareUnitAdapter.UnitViewHolder, val unit: TakeCareProgramUnit, val position: Int) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        unit.bold = isChecked
        holder.listener.onUnitCheckChanged(position, unit)
        if (unit.bold) {
            holder.listener.onUnitChecked(unit)
        }
    }
}
