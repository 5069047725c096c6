/*
 * Holds one coverage row as read from JSON: percent, prices and currency as strings, plus a title,
 * a description and a show flag. ClinicResponse.toClinic maps it into a Coverage.
 */
package app.clinic.response

import com.google.gson.annotations.SerializedName

data class CoverageResponse(
    @SerializedName("porcentaje") val percent: String? = "",
    @SerializedName("precioOrden") val orderPrice: String? = "",
    @SerializedName("precio") val price: String? = "",
    @SerializedName("moneda") val currency: String? = "",
    @SerializedName("titulo") val name: String? = "",
    @SerializedName("descripcion") val description: String? = "",
    @SerializedName("mostrar") val show: Boolean? = false
)
