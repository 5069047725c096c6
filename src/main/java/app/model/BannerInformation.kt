/*
 * Banner fields, all nullable, defaulting to empty strings or false.
 */
package app.model

data class BannerInformation(
    val title: String? = "",
    val link: String? = "",
    val description: String? = "",
    val image: String? = "",
    val isActive: Boolean? = false
)
