package app.response

import app.model.PaymentInformation
import com.google.gson.annotations.SerializedName

data class PaymentInformationResponse(
    @SerializedName("titulo")
    private var title: String? = null,
    @SerializedName("descripcion")
    private var description: String? = null,
    @SerializedName("informacion_popup")
    private var popupInformation: PopupInformationResponse,
    @SerializedName("informacion_banner")
    private var bannerInformation: BannerInformationResponse

) {
    /**
     * A null title or description becomes the empty string. Popup and banner are mapped by their own
     * converters.
     */
    fun toPaymentInformation(): PaymentInformation {
        return PaymentInformation(
            title = title.orEmpty(),
            description = description.orEmpty(),
            popupInformation = popupInformation.toPopupInformation(),
            bannerInformation = bannerInformation.toBanner()
        )
    }
}
