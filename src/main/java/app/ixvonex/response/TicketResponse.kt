/*
 * Gson-mapped single ticket with public getters and private setters; TicketListResponse reads
 * every field and maps null to an empty string.
 */
package app.ixvonex.response

import com.google.gson.annotations.SerializedName

class TicketResponse {

    @SerializedName("idBoleta")
    var ticketId: String? = null
        private set

    @SerializedName("fecha")
    var date: String? = null
        private set

    @SerializedName("monto")
    var amount: String? = null
        private set

    @SerializedName("simbolo")
    var symbol: String? = null
        private set

    @SerializedName("descripcion")
    var description: String? = null
        private set
}
