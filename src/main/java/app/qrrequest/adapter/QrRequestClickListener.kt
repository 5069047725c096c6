/*
 * Turns a tap on a row's progress button into OnRequestQR with the item and position captured at
 * bind time, sent to the holder's listener.
 */
package app.qrrequest.adapter

import app.ui.button.OnProgressButtonListener
import app.ui.viewobject.QRVehicleObject
import com.seldetra.components.button.ProgressButton

class QrRequestClickListener(
    private val holder: QrAdapter.QrViewHolder,
    private val item: QRVehicleObject,
    private val position: Int
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        holder.listener.onEvent(AdapterEvent.OnRequestQR(item, position))
    }
}
