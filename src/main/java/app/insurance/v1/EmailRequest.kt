/*
 * Gson body linking a quotation id to an email, keys "cotizacionId" and "correo".
 */
package app.insurance.v1

import com.google.gson.annotations.SerializedName

data class EmailRequest(
    @SerializedName("cotizacionId") private var quotationId:String,
    @SerializedName("correo") private var email:String)
