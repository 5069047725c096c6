/*
 * Callback that tracking rows use to report which assistance tracking was tapped.
 */
package app.home.adapters

import com.seldetra.entities.AssistanceTracking

interface AssistanceTrackingListener {
    fun onTrackingSelected(tracking: AssistanceTracking)
}
