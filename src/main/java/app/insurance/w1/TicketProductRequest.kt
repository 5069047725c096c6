/*
 * Gson body naming an external code, a product code and a ticket id, all serialized as strings.
 */
package app.insurance.w1

import com.google.gson.annotations.SerializedName

data class TicketProductRequest(
    @SerializedName("codigoExterno") private var code: String,
    @SerializedName("codigoProducto") private var codeProduct: String,
    @SerializedName("idBoleta") private var idTicket: String
)
