/*
 * Treats rows with the same plate as one item and redraws them when their qrVehicle values differ;
 * the selected flag is ignored.
 */
package app.qrrequest.adapter

import androidx.recyclerview.widget.DiffUtil
import app.ui.viewobject.QRVehicleObject

class QrDiffCallback : DiffUtil.ItemCallback<QRVehicleObject>() {
    override fun areItemsTheSame(oldItem: QRVehicleObject, newItem: QRVehicleObject): Boolean =
        oldItem.qrVehicle.plate == newItem.qrVehicle.plate

    override fun areContentsTheSame(oldItem: QRVehicleObject, newItem: QRVehicleObject): Boolean =
        oldItem.qrVehicle == newItem.qrVehicle
}
