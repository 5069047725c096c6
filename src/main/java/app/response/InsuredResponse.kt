/*
 * Converts a deserialized insured-person payload into an Insured entity. The display name is built
 * from the separate name parts when they give a non-blank result, and from the full name
 * otherwise. toInsured calls getNameParts twice, using the first element as name and the whole
 * pair as nameComplete.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Insured

data class InsuredResponse(
    @SerializedName("nombreCompleto") val fullName: String? = null,
    @SerializedName(value = "apellidoPaterno", alternate = []) val lastName: String? = null,
    @SerializedName(value = "apellidoMaterno", alternate = []) val lastMotherName: String? = null,
    @SerializedName(value = "nombre", alternate = []) val name: String? = null,
    @SerializedName(value = "descripcion", alternate = []) val benefitType: String? = null,
    @SerializedName("numeroPlan") val planNumber: String? = null,
    @SerializedName("versionPlan") val versionPlan: String? = null,
    @SerializedName("buscadorClinica") val isForSearch: Boolean? = null,
    @SerializedName("codigoExterno") val externalCode: String? = null
) {

    fun toInsured(): Insured {
        return Insured(
            insuredId = if (planNumber.isNullOrBlank()) 0L else planNumber.toLong(),
            name = getNameParts().first,
            benefitType = benefitType ?: "",
            externalCode = externalCode ?: "",
            age = if (versionPlan.isNullOrBlank()) 0 else versionPlan.toInt(),
            active = isForSearch ?: false,
            nameComplete = getNameParts()
        )

    }

    fun getNameParts(): Pair<String, List<String>> {

        // Non-null parts are joined in the order name, lastName, lastMotherName with single
        // spaces. For example, "Ana", null, "Ruiz" gives "Ana Ruiz" with the parts ["Ana",
        // "Ruiz"].
        val completeName = listOf(name, lastName, lastMotherName)
            .filterNotNull()
            .joinToString(" ")

        // When every part is null, or the joined text is only spaces, the result falls back to
        // fullName (empty when null) with no parts.
        return if (completeName.isBlank()) {
            Pair(fullName.orEmpty(), emptyList())
        } else {
            Pair(completeName, listOf(name, lastName, lastMotherName).filterNotNull())
        }
    }
}
