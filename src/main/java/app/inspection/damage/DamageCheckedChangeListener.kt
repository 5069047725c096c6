/*
 * Links a row checkbox to DamageChangeListener. It first stores the checked state in the
 * DamageType's mandatory field, so the listener's scan of damageTypes already sees the change.
 */
package app.inspection.damage

import android.widget.CompoundButton
import com.seldetra.entities.DamageType

class DamageCheckedChangeListener(private val damageType: DamageType, private val listener: DamageChangeListener, private val position: Int, private val damageTypes: List<DamageType>) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(v: CompoundButton, isChecked: Boolean) {
        damageType.mandatory = isChecked
        listener.onDamageChanged(position, damageType, damageTypes)
    }

}
