/*
 * Gives a view a rounded-rectangle outline cut from its background bounds. The bounds are shrunk
 * around their center by widthRatio and heightRatio, moved down by offsetY, and then rounded with
 * cornerRadius. One Rect is reused across calls.
 */
package app.ui.util

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class RoundedOutlineProvider(
    private val cornerRadius: Float = 0f,
    private var widthRatio: Float = 1f,
    private var heightRatio: Float = 1f,
    private var offsetY: Int = 0
) : ViewOutlineProvider() {

    private val bounds = Rect()

    override fun getOutline(view: View?, outline: Outline?) {
        view?.background?.copyBounds(this.bounds)
        val availableWidth = bounds.width()
        val availableHeight = bounds.height()
        val finalWidth = availableWidth * widthRatio
        val finalHeight = availableHeight * heightRatio
        // Half the removed size on each side keeps the result centered; for example width 200 with
        // widthRatio 0.8 gives 160 and moves each edge in by 20.
        val deltaX = (availableWidth - finalWidth) / 2
        val deltaY = (availableHeight - finalHeight) / 2
        val left = (bounds.left + deltaX).toInt()
        val top = (bounds.top + deltaY).toInt()
        val right = (bounds.right - deltaX).toInt()
        val bottom = (bounds.bottom - deltaY).toInt()
        bounds.set(left, top, right, bottom)
        // A positive offsetY moves the outline down, a negative one up.
        bounds.offset(0, offsetY)
        outline?.setRoundRect(bounds, cornerRadius)
    }

}
