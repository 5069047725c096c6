/*
 * Payment title and description with optional popup and banner details, null by default.
 */
package app.model

data class PaymentInformation(
    val title: String = "",
    val description: String = "",
    val popupInformation: PopupInformation? = null,
    val bannerInformation: BannerInformation? = null
)
