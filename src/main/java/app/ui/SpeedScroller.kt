/*
 * Provides a LinearSmoothScroller that aligns its target to the end edge horizontally.
 * ScrollToPositionTask uses it for horizontal lists, with speedFactor divided by densityDpi as
 * milliseconds per pixel.
 */
package app.ui

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

class SpeedScroller(
    view: RecyclerView,
    private val speedFactor: Float,
    context: Context?,
) : LinearSmoothScroller(context) {
    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_END
    }

    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        return speedFactor / displayMetrics.densityDpi
    }
}
