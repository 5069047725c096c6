/*
 * Handles a tap on a tracking row. Items with an empty baseColor open the map tracking screen, and
 * crane or mechanical assistance items also send an analytics event. The two steps are
 * independent, so one tap can do both, either or neither. Both steps go through the owner's
 * fragment.
 */
package app.home.adapters

import android.content.Intent
import app.assistance.sel.question.formatPlate
import app.assistance.sel.question.trackEvent
import com.seldetra.entities.AssistanceTracking
import com.seldetra.entities.ServiceType
import com.seldetra.seldetra_belrodex.ui.assistance.tracing.MapAssistanceTrackingActivity

class AssistanceTrackingItemListener(
    private val owner: AssistanceTrackingOwner
) : AssistanceTrackingListener {
    override fun onTrackingSelected(tracking: AssistanceTracking) {
        if (tracking.baseColor.isEmpty()) {
            // If the fragment has no context, no screen is opened. Otherwise the tracking is
            // passed to the activity under the ASSISTANT_TRACKING key.
            owner.fragment.context?.let {
                it.startActivity(
                    Intent(it, MapAssistanceTrackingActivity::class.java).apply {
                        putExtra(
                            "ASSISTANT_TRACKING",
                            tracking
                        )
                    }
                )
            }
        }

        owner.fragment.apply {
            tracking.serviceType.takeIf {
                it == ServiceType.CRANE_ASSISTANCE ||
                        it == ServiceType.MECHANICAL_ASSISTANCE
            }?.apply {
                val params = hashMapOf("app.plate.number" to formatPlate(tracking.plate))
                // Maps the height to a stage label. For example, a crane tracking with height 2
                // gives "En camino", and the label below becomes "Seguimiento Grua - En camino".
                // An unknown height gives an empty label, so the text ends in the dash and a
                // space.
                val height = when (tracking.serviceType) {
                    ServiceType.MECHANICAL_ASSISTANCE,
                    ServiceType.CRANE_ASSISTANCE ->
                        when (tracking.height) {
                            -1, 1 -> "En proceso"
                            2 -> "En camino"
                            3 -> "Llego"
                            4 -> "Atendida"
                            else -> ""
                        }
                    else -> ""
                }
                val state = when (tracking.serviceType) {
                    ServiceType.CRANE_ASSISTANCE -> "Seguimiento Grua - &&".replace("&&", height)
                    ServiceType.MECHANICAL_ASSISTANCE -> "Seguimiento Auxilio Mecanico - &&".replace(
                        "&&",
                        height
                    )
                    else -> ""
                }
                trackEvent("Action", "Home", "Dashboard", "Click", state, params)
            }
        }

    }
}
