/*
 * Holds a JSON request body for Gson, nesting a ReferencePayRequest under the "pago" key.
 */
package app.network.request

import app.requests.payment.ReferencePayRequest
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson's default settings drop null fields, so only the fields a
 * caller sets are sent.
 */
data class ReferenceRequest(
    @SerializedName("numId") val numId:String? = null,
    @SerializedName("codigoProducto") val productCode:String? =null,
    @SerializedName("productName") val productName:String? =null,
    @SerializedName("policyNumber") val policyNumber:String? =null,
    @SerializedName("solicitud") val request:String? = null,
    @SerializedName("pago")val referencePay:ReferencePayRequest? = null,
    @SerializedName("ideTransaccion") val transasctionId:String? =null,
    @SerializedName("idePlan") val planId:String? =null,

    )
