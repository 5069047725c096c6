/*
 * Nests the vehicle settings object under the key payload, producing a two-level JSON body.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class VehicleInfoRequest(@SerializedName("payload") private val payload: VehicleSettings)
