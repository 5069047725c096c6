/*
 * Binds a QRVehicle with its Context; selected sits outside equals, hashCode and copy.
 */
package app.ui.viewobject

import android.content.Context
import app.model.QRVehicle

data class QRVehicleObject(@JvmField val context: Context, @JvmField var qrVehicle: QRVehicle): androidx.databinding.BaseObservable() {
    var selected = false
}
