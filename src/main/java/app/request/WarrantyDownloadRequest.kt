/*
 * Request body for downloading a warranty document, carrying the affiliate, co-insured, status and
 * its color, reception date, currency, amount, and policy and request numbers.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Every field is a String, including the amount and the date, so values are sent exactly as the
 * caller formats them.
 */
data class WarrantyDownloadRequest(
        @SerializedName("nombreAfiliado")
        private val affiliateName: String,
        @SerializedName("coAsegurado")
        private val coInsured: String,
        @SerializedName("estado")
        private val state: String,
        @SerializedName("colorEstado")
        private val stateColor: String,
        @SerializedName("fechaRecepcionSeldetra")
        private val receptionDate: String,
        @SerializedName("moneda")
        private val currency: String,
        @SerializedName("monto")
        private val startAmount: String,
        @SerializedName("numPoliza")
        private val policyNumber: String,
        @SerializedName("numSolicitud")
        private val requestNumber: String)
