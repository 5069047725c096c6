/*
 * Holds brand, model, proposal, provider, API key and IMEI strings, each filled by Gson from the
 * annotated JSON key.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class PaymentKmResponse(
        @SerializedName("marca")
        var brand: String?=null,

        @SerializedName("modelo")
        var model: String?=null,

        @SerializedName("proposalId")
        var proposalId: String?=null,

        @SerializedName("idProvider")
        var providerId: String?=null,

        @SerializedName("apiKey")
        var apiKey: String?=null,

        @SerializedName("imei")
        var imei: String?=null)
