/*
 * Gson body tying a quotation id to an external code ("codigoExterno") and an email ("correo").
 */
package app.insurance.v1

import com.google.gson.annotations.SerializedName

data class QuotationContactRequest(
    @SerializedName("cotizacionId") private var quotationId:String,
    @SerializedName("codigoExterno") private var code:String,
    @SerializedName("correo") private var email:String
    )
