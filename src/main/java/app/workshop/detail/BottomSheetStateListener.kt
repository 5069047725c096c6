/*
 * Keeps the workshop detail bottom sheet from resting collapsed: each time the sheet reports a new
 * state and it is collapsed, the listener switches the detail view's behaviour straight to hidden.
 */
package app.workshop.detail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.seldetra.seldetra_belrodex.ui.workshop.detail.WorkshopDetailView

class BottomSheetStateListener(
    private val detailCallback: WorkshopDetailView
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(view: View, newState: Int) {
        // A collapsed sheet is hidden right away
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            detailCallback.behaviour.state = BottomSheetBehavior.STATE_HIDDEN
        }
    }

    /**
     * Slide offsets are ignored, so only the final state changes matter.
     */
    override fun onSlide(view: View, float: Float) {}
}
