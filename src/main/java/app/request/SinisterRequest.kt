/*
 * Request body holding an optional plate number and sinister number, both mutable and null by
 * default.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class SinisterRequest(
    @SerializedName("placa") var plateNumber: String? = null,
    @SerializedName("numeroSiniestro") var sinisterNumber: String? = null)
