/*
 * Year filter option that TicketListResponse turns into FilterYear, null text becoming empty and
 * null active false.
 */
package app.ixvonex.response

import com.google.gson.annotations.SerializedName

class FilterYearResponse {

    @SerializedName("valor")
    var value: String? = null
        private set

    @SerializedName("descripcion")
    var description: String? = null
        private set

    @SerializedName("activo")
    var active: Boolean? = null
        private set
}
