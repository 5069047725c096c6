/*
 * Click handler for view type 1 rows that passes the captured tracking to the holder's listener.
 * It is set only outside the two map-link states.
 */
package app.home.adapters

import android.view.View
import com.seldetra.entities.AssistanceTracking

class InactiveTrackingClickListener(
    private val holder: AssistanceTrackingAdapter.InactiveTrackingViewHolder,
    private val tracking: AssistanceTracking
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.listener.onTrackingSelected(tracking)
    }
}
