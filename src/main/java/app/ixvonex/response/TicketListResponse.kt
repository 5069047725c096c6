/*
 * Builds a DataListTicket from a Gson-parsed ticket list plus a caller-supplied Product. Year
 * filters map one-to-one to FilterYear and tickets one-to-one to TicketsLife, each stamped with
 * the product's code and name, since TicketResponse carries neither.
 */
package app.ixvonex.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Product
import com.seldetra.entities.ixvonex.DataListTicket
import com.seldetra.entities.ixvonex.FilterYear
import com.seldetra.entities.ixvonex.TicketsLife

class TicketListResponse {

    @SerializedName("filtroActual")
    private var currentFilter: String? = null

    @SerializedName("total")
    private var total: String? = null

    @SerializedName("filtroAnio")
    private var yearFilters: MutableList<FilterYearResponse>? = null

    @SerializedName("boletas")
    private var tickets: MutableList<TicketResponse>? = null

    /**
     * A null filter or ticket list gives an empty list; for example, two tickets for one product
     * produce two TicketsLife entries sharing that product's code and name, in payload order.
     */
    fun toDataListTicket(product: Product): DataListTicket {
        return DataListTicket(
            this.currentFilter.orEmpty(),
            this.total.orEmpty(),
            this.yearFilters.orEmpty().map {
                FilterYear(
                    it.value.orEmpty(),
                    it.description.orEmpty(),
                    it.active ?: false
                )
            }.toMutableList(),
            this.tickets.orEmpty().map {
                TicketsLife(
                    it.ticketId.orEmpty(),
                    it.date.orEmpty(),
                    it.amount.orEmpty(),
                    it.symbol.orEmpty(),
                    it.description.orEmpty(),
                    product.code,
                    product.name
                )
            }.toMutableList()
        )
    }
}
