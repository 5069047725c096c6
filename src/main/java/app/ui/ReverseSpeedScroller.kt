/*
 * Provides a LinearSmoothScroller that aligns its target to the start edge vertically, with a
 * speed scaled by screen density.
 */
package app.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class ReverseSpeedScroller(
    view: RecyclerView,
    private val speedFactor: Float,
    context: Context?,
) : LinearSmoothScroller(context) {
    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // This returns milliseconds per pixel, so a larger factor scrolls slower. For example, 100
        // at 400 dpi gives 0.25 ms.
        return speedFactor / displayMetrics.densityDpi
    }
}
