/*
 * Request body holding a single insurance group value, serialized as grupo.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class InsuranceInformationRequest(
        @SerializedName("grupo") val typeInsurance: String
)
