/*
 * Maps a QR request result into QRRequestResult, replacing each null text with an empty string and
 * a null code with 0.
 */
package app.response

import app.model.QRRequestResult
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a missing key also ends up with the fallback value.
 */
data class QRRequestResultResponse(
    @SerializedName("titulo")
    private var title: String? = null,
    @SerializedName("cuerpo")
    private var body: String? = null,
    @SerializedName("codigo")
    private var code: Int? = null,
    @SerializedName("mensaje")
    private var message: String? = null
) {

    fun toQrRequestResult(): QRRequestResult {
        return QRRequestResult(
            title = title ?: "",
            body = body ?: "",
            code = code ?: 0,
            message = message ?: ""
        )
    }
}
