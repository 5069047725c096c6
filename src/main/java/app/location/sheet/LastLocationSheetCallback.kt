/*
 * Bottom sheet callback for the last-location map: sliding is ignored, and only when the sheet
 * reaches the fully expanded state does it read the activity's user property.
 */
package app.location.sheet

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.seldetra.seldetra_belrodex.ui.location.LastLocationMapActivity

class LastLocationSheetCallback(private val activity: LastLocationMapActivity) :
    BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {
        // Do nothing
    }

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        if (newState == BottomSheetBehavior.STATE_EXPANDED) {
            // Fails if the user has not been set yet
            activity.user
        }
    }
}
