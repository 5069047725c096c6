package app.ui.clinic.detail

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.seldetra.seldetra_belrodex.ui.search.detail.ClinicDetailView

class ClinicBottomSheetCallback(
    val configBehaviour: ClinicDetailView.ConfigBehaviourListener
) : BottomSheetBehavior.BottomSheetCallback() {

    override fun onStateChanged(bottomSheet: View, newState: Int) {
        // 4 = collapsed: hide the sheet completely (5) instead
        if (newState == 4) {
            // Collapsing is never left as a resting state: reaching it always hides the sheet,
            // then the detail layout is updated.
            ClinicDetailView.getBehaviour(configBehaviour.view).state = 5

            configBehaviour.view.binding.mapView.onPause()
        }
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {
    }
}
