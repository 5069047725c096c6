/*
 * Pairs a refund id with an external code as two required JSON fields.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class RefundEditRequest(
    @SerializedName("id") private val idRefund: String,
    @SerializedName("codigoExterno") private val externalCode: String,
)
