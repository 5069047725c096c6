/*
 * Bottom sheet callback that ignores every slide and state change, for places where a callback is
 * required.
 */
package app.bottomsheet.callback

import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior

internal class EmptyBottomSheetCallback : BottomSheetBehavior.BottomSheetCallback() {
    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
    override fun onStateChanged(bottomSheet: View, newState: Int) {}
}
