/*
 * Glide bitmap-request listener for the clinic detail photo: a failed load switches the layout to
 * a map-only variant, and a successful load changes nothing.
 */
package app.ui.clinic.detail

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.seldetra.seldetra_belrodex.ui.search.detail.ClinicDetailView
import app.assistance.sel.question.hideView
import app.assistance.sel.question.showView
import com.bumptech.glide.request.RequestListener as d
import com.bumptech.glide.request.target.Target

class ClinicImageLoadListener(
    val detailView: ClinicDetailView
) : d<Bitmap> {

    override fun onLoadFailed(
        exception: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {

        detailView.binding.photoImage.hideView()
        detailView.binding.divider.hideView()
        detailView.binding.callButton.hideView()
        detailView.binding.mapButton.showView()

        // Returning false lets Glide go on to its own failure handling for the target, such as an
        // error placeholder, after these view changes.
        return false
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {

        // False here likewise lets Glide hand the bitmap to the target as usual.
        return false
    }
}
