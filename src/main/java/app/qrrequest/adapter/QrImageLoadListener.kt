/*
 * Reacts to the result of a row's QR image load: on failure it swaps the image for a fallback icon
 * and reports an error with the plate.
 */
package app.qrrequest.adapter

import android.graphics.drawable.Drawable
import android.net.Uri
import app.assistance.sel.question.hideView
import app.assistance.sel.question.showView
import app.assistance.sel.question.trackError
import app.ui.viewobject.QRVehicleObject
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

class QrImageLoadListener(
    private val holder: QrAdapter.QrViewHolder,
    uri: Uri,
    private val item: QRVehicleObject
) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>?,
        isFirstResource: Boolean
    ): Boolean {
        holder.binding.iconImage.hideView()
        holder.binding.innerLayout.hideView()
        holder.binding.secondIcon.showView()

        // The error carries the formatted plate so it can be tied to a vehicle.
        val plateFormat = item.qrVehicle.plateFormat
        trackError(
            "ErrorQRRepsol", "", "No se pudo cargar QR",
            hashMapOf("app.plate.number" to plateFormat)
        )
        // Returning false lets Glide go on to notify the target as usual.
        return false
    }

    override fun onResourceReady(
        resource: Drawable?,
        model: Any?,
        target: Target<Drawable>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // False lets Glide set the drawable into the image view itself.
        return false
    }
}
