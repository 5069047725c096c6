/*
 * Holds the fechaActualizacion value as raw text; nothing here parses it into a date.
 */
package api.financing

import com.google.gson.annotations.SerializedName

data class FinancingUpdateResponse(
    @SerializedName("fechaActualizacion") val updateInformation: String? = ""
)
