package app.ui.clinic.detail

import android.graphics.Rect
import android.view.View
import androidx.core.widget.NestedScrollView
import com.seldetra.seldetra_belrodex.ui.search.detail.ClinicDetailView

class ClinicScrollListener(
    val detailView: ClinicDetailView
) : NestedScrollView.b {

    override fun a(
        view: NestedScrollView?,
        x: Int,
        y: Int,
        oldX: Int,
        oldY: Int
    ) {
        val rect = Rect()
        detailView.binding.clinicDetailScroll.getHitRect(rect)

        // App bar is transparent while the reference view is visible,
        // and shows the toolbar title once the title scrolls away
        if (detailView.binding.clinicDetailReference.getLocalVisibleRect(rect)) {
            // The reference check runs first, so the bar stays transparent even when the title is
            // also off screen.
            detailView.binding.clinicDetailAppBar.alpha = 0.0f
        } else if (!detailView.binding.clinicDetailTitle.getLocalVisibleRect(rect)) {
            // Opaque and raised, with the title moved into the toolbar.
            detailView.binding.clinicDetailAppBar.alpha = 1.0f
            detailView.binding.clinicDetailAppBar.elevation = 4.0f
            detailView.binding.clinicDetailTitleToolbar.visibility = View.VISIBLE
        } else {
            // The title is still visible in the content, so the bar is flat and the toolbar title
            // removed.
            detailView.binding.clinicDetailAppBar.alpha = 1.0f
            detailView.binding.clinicDetailAppBar.elevation = 0.0f
            detailView.binding.clinicDetailTitleToolbar.visibility = View.GONE
        }
    }
}
