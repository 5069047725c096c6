/*
 * Holds optional filters for a consumption-detail query: provider, proposal, trips, client and a
 * date range. Every field defaults to null, so any subset can be set.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ConsumedDetailRequest(
    @field:SerializedName("idProvider")
    var providerId: Int? = null,
    @field:SerializedName("proposalId")
    var proposalId: String? = null,
    @field:SerializedName("tripsId")
    var tripsId: String? = null,
    @field:SerializedName("idClient")
    var clientId: String? = null,
    @field:SerializedName("fechaInicio")
    var startDate: String? = null,
    @field:SerializedName("fechaFin")
    var endDate: String? = null
)
