/*
 * Carries one insured person's family bond, height and weight, all as strings, under Spanish Gson
 * keys.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

data class ImcAnswerRequest(
    @SerializedName("idParentesco") val familyBond: String,
    @SerializedName("estatura") val height: String,
    @SerializedName("peso") val weight: String
)
