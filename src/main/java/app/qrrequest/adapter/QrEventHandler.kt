/*
 * Routes adapter events to the QR fragment: each branch records analytics, then starts the
 * matching action through the fragment's permission requester or view model.
 */
package app.qrrequest.adapter

import app.assistance.sel.question.trackClick
import app.ui.util.PermissionConstants
import com.seldetra.seldetra_belrodex.ui.qr_request.code.DownloadPdfAction
import com.seldetra.seldetra_belrodex.ui.qr_request.code.QRCodeFragment

class QrEventHandler(private val owner: QRCodeFragment) : QrAdapterListener {
    override fun onEvent(event: AdapterEvent) {
        when (event) {
            is AdapterEvent.OnDownload -> {
                // If the fragment has no permission requester, only the tracking happens and no
                // download starts.
                owner.trackPlateClick(event.item, "Descargar")
                // The download is handed to DownloadPdfAction, which runs once the
                // permission is granted.
                owner.permissionRequester
                    ?.requestPermissions(
                        PermissionConstants.PERMISSIONS,
                        DownloadPdfAction(owner, event.item)
                    )
            }
            is AdapterEvent.OnRequestQR -> {
                // The row is toggled and redrawn before the request is posted.
                owner.qrCodeAdapter.toggleSelected(event.position)
                trackClick(
                    name = "Action",
                    category = "Servicios",
                    subCategory = "QR Repsol",
                    action = "Click",
                    label = "Solicitar QR",
                    data = hashMapOf("app.plate.number" to event.item.qrVehicle.plateFormat)
                )
                // Posts the request with the same item and position that were toggled above.
                owner.viewModel.executeWithoutDispatcher {
                    owner.viewModel.postQRRequest(event.item, event.position)
                }
            }
            is AdapterEvent.OnSendEmail -> {
                // Same tracking helper as the download branch, with a different label.
                owner.trackPlateClick(event.item, "Enviar por mail")
                // The email popup runs on the main thread, like the QR request above.
                owner.viewModel.executeWithoutDispatcher {
                    owner.viewModel.eventShowPopupEmail(event.item)
                }
            }
        }
    }
}
