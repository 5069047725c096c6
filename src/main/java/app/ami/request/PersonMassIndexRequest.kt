/*
 * Gives one affiliate's birth date, height, weight and document for ImcRequest; height goes out as
 * a Double under talla and weight as an Int under peso, and all but birthDate are mutable.
 */
package app.ami.request

import com.google.gson.annotations.SerializedName

data class PersonMassIndexRequest(
    @SerializedName("fecNacimiento") val birthDate: String,
    @SerializedName("talla") var size: Double,
    @SerializedName("peso") var weight: Int,
    @SerializedName("tipDocumento") var documentType: String,
    @SerializedName("numDocumento") var documentNumber: String
)
