/*
 * Events a QR list row sends to its listener: download or email a vehicle, or request a QR at a
 * position.
 */
package app.qrrequest.adapter

import app.model.QRVehicle
import app.ui.viewobject.QRVehicleObject

sealed class AdapterEvent {
    data class OnDownload(val item: QRVehicle) : AdapterEvent()
    data class OnSendEmail(val item: QRVehicle) : AdapterEvent()
    data class OnRequestQR(val item: QRVehicleObject, val position: Int) : AdapterEvent()
}
