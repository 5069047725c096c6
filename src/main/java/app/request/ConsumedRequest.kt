/*
 * Carries provider, proposal, client, device and timing fields under the JSON keys given in each
 * annotation.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so it can be built empty; newVersion alone starts true instead of
 * null.
 */
data class ConsumedRequest(
    @SerializedName("idProvider") private var providerId: Int? = null,
    @SerializedName("proposalId") private var proposalId: String? = null,
    @SerializedName("idClient") private var clientId: String? = null,
    @SerializedName("imei") private var imei: String? = null,
    @SerializedName("lastEvaluatedTime") private var lastEvaluatedTime: String? = null,
    @SerializedName("newVersion") private var newVersion: Boolean = true,
)
