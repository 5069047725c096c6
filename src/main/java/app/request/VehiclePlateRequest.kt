/*
 * Sends a required placa; codigoExterno and numeroPoliza are nullable and, under Gson defaults,
 * are left out of the JSON when null.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class VehiclePlateRequest(
    @SerializedName("placa") private val plate: String,
    @SerializedName("codigoExterno") private val userCode: String?,
    @SerializedName("numeroPoliza") private val policeNumber: String?
)
