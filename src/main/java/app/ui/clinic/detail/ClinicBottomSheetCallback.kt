/*
 * Turns a collapse of the clinic detail bottom sheet into a full hide and pauses the detail view's
 * map, so a collapse does not leave the sheet at its peek height; slide progress is ignored.
 */
package app.ui.clinic.detail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.seldetra.seldetra_belrodex.ui.search.detail.ClinicDetailView

class ClinicBottomSheetCallback(
    val configBehaviour: ClinicDetailView.ConfigBehaviourListener
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // Collapsed: hide the sheet completely instead
        if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
            ClinicDetailView.getBehaviour(configBehaviour.view).state = BottomSheetBehavior.STATE_HIDDEN

            // The map is only paused here, and nothing in this callback resumes it when the sheet
            // is shown again.
            configBehaviour.view.binding.mapView.onPause()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
