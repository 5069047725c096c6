/*
 * Phone description and number of a clinic, read by SyteTroClinicResponse.
 */
package app.sytetro.response

import com.google.gson.annotations.SerializedName

data class SyteTroPhoneResponse(
    @SerializedName("descripcion")
    val description: String? = "",
    @SerializedName("numero")
    val number: String? = "",
)
