/*
 * Fades the clinic detail app bar in or out as the scroll view moves, deciding from whether the
 * divider and then the name text are still visible on screen.
 */
package app.ui.clinic.detail

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.seldetra.seldetra_belrodex.ui.search.detail.ClinicDetailView

class ClinicScrollListener(
    val detailView: ClinicDetailView
) : NestedScrollView.OnScrollChangeListener {

    override fun onScrollChange(
        view: NestedScrollView?,
        x: Int,
        y: Int,
        oldX: Int,
        oldY: Int
    ) {
        val rect = Rect()
        detailView.binding.scrollView.getHitRect(rect)

        // App bar is transparent while the reference view is visible,
        // and shows the toolbar title once the title scrolls away
        if (detailView.binding.divider.getLocalVisibleRect(rect)) {
            detailView.binding.appBarLayout.alpha = 0.0f
        } else if (!detailView.binding.nameText.getLocalVisibleRect(rect)) {
            detailView.binding.appBarLayout.alpha = 1.0f
            detailView.binding.appBarLayout.elevation = 4.0f
            detailView.binding.webText.visibility = View.VISIBLE
        } else {
            detailView.binding.appBarLayout.alpha = 1.0f
            detailView.binding.appBarLayout.elevation = 0.0f
            detailView.binding.webText.visibility = View.GONE
        }
    }
}
