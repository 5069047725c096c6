/*
 * Carries a vehicle's QR lookup result with its policy and product data; only message and status
 * can change after construction.
 */
package app.model

import com.seldetra.entities.QRRequestStatus
import com.seldetra.entities.Vehicle

data class QRVehicle(
    val plate: String,
    val QRCode: String,
    val vehicle: Vehicle,
    var message: String,
    var status: QRRequestStatus,
    val policyNumber: Int,
    val certifiedNumber: Int,
    val productCode: String,
    val effectiveStartDate: String,
    val effectiveEndDate: String,
    val productName: String,
    val plateFormat: String,
    val pdf: String
) {

    /**
     * False for a blank plate or the exact text "SIN DATO".
     */
    fun isPlateValid() : Boolean = plate.isNotBlank() && plate != "SIN DATO"
}
