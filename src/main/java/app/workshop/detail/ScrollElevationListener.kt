/*
 * Fades the detail header as the scroll container moves. Each scroll turns the offset into a
 * fraction of the scrollable range, then trades header text and status label opacity for header
 * title opacity and app bar elevation.
 */
package app.workshop.detail

import androidx.core.widget.NestedScrollView
import com.seldetra.seldetra_belrodex.ui.workshop.detail.WorkshopDetailView

class ScrollElevationListener(
    private val detailView: WorkshopDetailView
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, sX: Int, sY: Int, oX: Int, oY: Int) {
        val scrollViewHeight = detailView.binding.scrollContainer.getChildAt(0).height
        val screenHeight = detailView.context.resources.displayMetrics.heightPixels
        // The range is content height minus screen height. For example, sY 300 with content 2400
        // and screen 1800 gives 0.5.
        val scrollPercent = sY.toFloat() / (scrollViewHeight - screenHeight).toFloat()

        if (scrollPercent <= 24f) {
            val alpha = (scrollPercent * 100f) / 24f
            detailView.binding.apply {
                headerTitleText.alpha = alpha
                // Elevation is 4 times alpha, capped at 6. A fraction of 0.12 gives alpha 0.5 and
                // elevation 2, while alpha 2 or more gives 6.
                appBar.elevation = if ((4 * alpha) < 6) (4 * alpha) else 6f
                headerText.alpha = 1 - alpha
                statusLabel.alpha = 1 - alpha
            }
        }
    }
}
