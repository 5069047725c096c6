/*
 * Request body sending a single plate number under the placa key.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PlateRequest(
        @SerializedName("placa")
        private val plate: String)
