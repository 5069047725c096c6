/*
 * Wraps a list of ResponseValidate entries, and that list can be null.
 */
package app.insurance.response2

import com.google.gson.annotations.SerializedName

data class ValidateImcResponse(
    @SerializedName("indValidacion")
    private val code: Int,
    @SerializedName("rptaValidateIMC")
    val response: List<ResponseValidate>?
)
