/*
 * Sets damageButtonObserver to true when any zone has a mandatory reason, and to false otherwise,
 * including when there are no zones.
 */
package app.inspection.damages

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.inspection.create.damages.DamageViewModel

internal class DamageObserver(private val model: DamageViewModel) :
    Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        val zones = model.zones
        if (zones.isEmpty()) {
            model.damageButtonObserver.set(false)
            return
        }

        zones.forEach { zone ->
            if (zone.zone.zoneReason.any { it.mandatory }) {
                model.damageButtonObserver.set(true)
                // This return exits onPropertyChanged itself, not only the lambda, so the final
                // false runs only when no mandatory reason is found.
                return
            }
        }
        model.damageButtonObserver.set(false)
    }
}
