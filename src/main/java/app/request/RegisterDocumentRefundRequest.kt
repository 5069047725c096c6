/*
 * Request body describing a refund document: policy, broker, insured, contractor, beneficiaries
 * and file name.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Every property is required, with no defaults; beneficiaries is a mutable ArrayList, so its
 * contents can change after the request is built.
 */
data class RegisterDocumentRefundRequest (
    @SerializedName("numeroPolizaProducto") val numberPolicy :String,
    @SerializedName("corredor") val broker :String,
    @SerializedName("asegurado") val assured :String,
    @SerializedName("contratante") val contractor :String,
    @SerializedName("beneficiarios") val beneficiaries :ArrayList<String>,
    @SerializedName("nombreArchivo") val fileName :String
)
