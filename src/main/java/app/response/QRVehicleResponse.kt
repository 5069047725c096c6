/*
 * Maps a QR vehicle lookup returned as JSON into the QRVehicle model. toQRResponse builds a
 * Vehicle from the plate and engine fields and resolves the status text to a QRRequestStatus. It
 * turns the policy and certificate numbers into Ints through parseNumber and swaps each null
 * string for "".
 */
package app.response

import app.model.QRVehicle
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.QRRequestStatus
import com.seldetra.entities.Vehicle

data class QRVehicleResponse(

        @SerializedName("titulo")
        var title: String? = null,

        @SerializedName("placa")
        var plate: String? = null,

        @SerializedName("placa_formato")
        var plateFormat: String? = null,

        @SerializedName("marca")
        var brand: String? = null,

        @SerializedName("modelo")
        var model: String? = null,

        @SerializedName("motor")
        var motor: String? = null,

        @SerializedName("chasis")
        var case: String? = null,

        @SerializedName("numeroPoliza")
        var policyNumber: String? = null,

        @SerializedName("numeroCertificado")
        var certifiedNumber: String? = null,

        @SerializedName("codigoProducto")
        var productCode: String? = null,

        @SerializedName("fechaInicioVigencia")
        var effectiveStartDate: String? = null,

        @SerializedName("fechaFinVigencia")
        var effectiveEndDate: String? = null,

        @SerializedName("nombreProducto")
        var productName: String? = null,

        @SerializedName("estado")
        var state: String? = null,

        @SerializedName("descripcion")
        var description: String? = null,

        @SerializedName("url")
        var urlQR: String? = null,

        @SerializedName("pdf")
        var urlPDF: String? = null

) {

    fun toQRResponse(): QRVehicle {

        // The Vehicle gets the formatted plate rather than the raw plate. Its fourth argument is
        // always "".
        val vehicle = Vehicle(
                plateFormat ?: "",
                brand ?: "",
                model ?: "",
                "",
                motor ?: "",
                case ?: ""
        )
        // Matches state against each status label. Any state that equals no label, a null state
        // included, ends up as PENDING.
        val status = QRRequestStatus
                .values()
                .firstOrNull { it.label == state }
                ?: QRRequestStatus.PENDING

        // The raw plate goes first, and plateFormat is passed again further down, so both forms
        // reach QRVehicle.
        return QRVehicle(
                plate ?: "",
                urlQR ?: "",
                vehicle,
                description ?: "",
                status,
                parseNumber(policyNumber),
                parseNumber(certifiedNumber),
                productCode ?: "",
                effectiveStartDate ?: "",
                effectiveEndDate ?: "",
                productName ?: "",
                plateFormat ?: "",
                urlPDF ?: ""
        )
    }

    /**
     * Returns 0 instead of throwing. null and "" give 0 directly. "123" gives 123. "12a", " 5" or
     * "3000000000" (beyond Int range) make parseInt throw, which the catch turns into 0.
     */
    fun parseNumber(number: String?): Int {
        return try {
            number?.let {
                if (it.isNotEmpty()) {
                    Integer.parseInt(it)
                } else {
                    0
                }
            } ?: 0
        } catch (e: Exception) {
            0
        }
    }
}
