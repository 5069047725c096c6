/*
 * When invoked, opens the vehicle's PDF in PdfActivity under the fragment's title, and does
 * nothing if the fragment has no context attached.
 */
package com.seldetra.seldetra_belrodex.ui.qr_request.code

import app.model.QRVehicle
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity

class DownloadPdfAction(
    private val fragment: QRCodeFragment,
    private val message: QRVehicle
) : () -> Unit {
    override fun invoke() {
        fragment.context?.let {
            PdfActivity.start(
                it,
                message.pdf,
                fragment.title,
                true
            )
        }
    }

}
