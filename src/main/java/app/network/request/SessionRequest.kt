/*
 * Carries session fields that Gson writes under the JSON keys given in each annotation.
 */
package app.network.request

import com.google.gson.annotations.SerializedName

/**
 * Only amount may be null; all other fields must be given when constructing.
 */
data class SessionRequest(
    @SerializedName("rol") val rol:String,
    @SerializedName("clienteIP") val ip:String,
    @SerializedName("correo") val email:String,
    @SerializedName("clienteAplicacionId") val clientApplicationId:String,
    @SerializedName("monto") val amount:String?,
    @SerializedName("moneda")val currency:String,
    @SerializedName("operacion") val operation:String,
)
