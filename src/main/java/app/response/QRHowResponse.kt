/*
 * Maps parsed QR instructions into a QRHow.
 */
package app.response

import app.model.QRHow
import com.google.gson.annotations.SerializedName

data class QRHowResponse(
    @SerializedName("informacion_codigoqr")
    private var information: QRHowInformationResponse
) {

    /**
     * A null description or step list gives no steps, and a null title or link becomes an empty
     * string.
     */
    fun toQrHow(): QRHow {
        return QRHow(
            title = information.title.orEmpty(),
            steps = information.description?.steps.orEmpty().map { it.toDomain() },
            footer = information.link.orEmpty()
        )
    }
}
