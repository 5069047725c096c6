/*
 * Module-internal request body for provider, proposal, client and device identifiers, all nullable
 * and mutable so they can be set after construction.
 */
package app.request

import com.google.gson.annotations.SerializedName

internal data class LastLocationRequest(
        @SerializedName("idProvider") var providerId: Int? = null,
        @SerializedName("proposalId") var proposalId: String? = null,
        @SerializedName("idClient") var clientId: String? = null,
        @SerializedName("imei") var imei: String? = null
)
