/*
 * Identifies an insured person by document type and number only, under the keys tipDocumento and
 * numDocumento.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

data class InsuredPersonRequest(
    @SerializedName("tipDocumento") val documentType: String,
    @SerializedName("numDocumento") val documentNumber: String
)
