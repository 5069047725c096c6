/*
 * Groups services under a group name and description read from Spanish-keyed JSON.
 */
package app.response

import com.google.gson.annotations.SerializedName

class ServiceGroupResponse {
    @SerializedName("grupo") private val group: String? = null
    @SerializedName("descripcion") private val description: String? = null
    /**
     * Stays an empty list when the "servicios" key is absent.
     */
    @SerializedName("servicios") val services: List<ServiceResponse> = arrayListOf()
}
