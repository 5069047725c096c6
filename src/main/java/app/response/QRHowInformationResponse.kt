/*
 * Holds a title, a link and a nested step description read from JSON.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class QRHowInformationResponse(
    @SerializedName("titulo")
    val title: String?,

    @SerializedName("descripcion")
    val description: QRDescriptionResponse?,

    @SerializedName("link")
    val link: String?
)
