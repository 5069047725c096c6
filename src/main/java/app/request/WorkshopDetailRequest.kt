/*
 * Request body with an optional site code for a workshop detail lookup.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class WorkshopDetailRequest(

        @SerializedName("codigoSede")
        private var code: String? = null
)
