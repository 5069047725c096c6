/*
 * Request body pairing a document number with a product code, both defaulting to empty strings.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AccountBankRefundRequest (
    @SerializedName("numeroDocumento") val documentNumber: String = "",
    @SerializedName("codigoProducto") val codeProduct: String = ""
)
