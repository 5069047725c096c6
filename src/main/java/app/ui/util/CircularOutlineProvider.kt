package app.ui.util

import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Round outline for the floating map buttons (back, my location), so their shadow follows the
 * circle.
 */
class CircularOutlineProvider : ViewOutlineProvider() {

    override fun getOutline(view: View?, outline: Outline?) {
        if (view == null) return
        outline?.setOval(0, 0, view.width, view.height)
    }
}
