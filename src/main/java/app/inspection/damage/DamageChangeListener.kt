/*
 * Callback through which a damage-type row reports a checkbox change to its host.
 */
package app.inspection.damage

import com.seldetra.entities.DamageType

interface DamageChangeListener {
    fun onDamageChanged(position: Int, damageType: DamageType, damageTypes: List<DamageType>)
}
