package app.response

import app.model.QRHow
import com.google.gson.annotations.SerializedName

data class QRHowResponse(
    @SerializedName("informacion_codigoqr")
    private var information: QRHowInformationResponse
) {

    fun toQrHow(): QRHow {
        return QRHow(
            title = information.title,
            items = information.description.items.map { it.toDomain() },
            link = information.link
        )
    }
}
