package app.ui.clinic.detail

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.seldetra.seldetra_belrodex.ui.search.detail.ClinicDetailView
import app.assistance.sel.question.hideView
import app.assistance.sel.question.showView
import u.e.a.o.d

class ClinicImageLoadListener(
    val detailView: ClinicDetailView
) : d<Bitmap> {

    override fun h(
        exception: GlideException?,
        model: Any?,
        target: u.e.a.o.h.d<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {

        // The image, reference and close button are hidden, and the error close button shown, so
        // the sheet can still be closed.
        detailView.binding.clinicDetailImage.hideView()
        detailView.binding.clinicDetailReference.hideView()
        detailView.binding.clinicDetailClose.hideView()
        detailView.binding.clinicDetailCloseImageError.showView()

        // Returning false lets Glide go on with its normal failure handling.
        return false
    }

    override fun j(
        resource: Bitmap?,
        model: Any?,
        target: u.e.a.o.h.d<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {

        // Returning false leaves delivery of the bitmap to the target.
        return false
    }
}
