/*
 * Pairs a birth date string with an integer bond code for each insured in ImcQuoteRequest.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

class InsuredBondRequest(
    @SerializedName("fechaNacimiento") val birthDate: String,
    @SerializedName("parentesco") val bond: Int
)
