/*
 * Converts a deserialized district entry into a Region whose id joins the district code with the
 * parent id and whose name is title-cased word by word.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Region
import java.util.Locale

data class DistrictResponse(
    @SerializedName("codigoDistrito")
    val code: String? = "",
    @SerializedName("descripcionDistrito")
    val description: String? = "",
    @SerializedName("descResumidaDistrito")
    val resume: String? = null,
    @SerializedName("codigoExternoDistrito")
    val externalCode: String? = null
) {
    fun toRegion(parentId: String, countryCode: String): Region {
        // Example: code "15" with parent "140" gives id "15-DI-140", and a null code gives
        // "0-DI-140". A description of "ALTO NORTE" becomes "Alto Norte", lower-cased with the
        // default locale. A null description becomes "--".
        return Region(
            id = (this.code ?: "0") + "-DI-" + parentId,
            name = this.description?.lowercase(Locale.getDefault())?.split(" ")?.joinToString(" ") { it.replaceFirstChar { if (it.isLowerCase()) it.titlecase() else it.toString() } } ?: "--",
            countryCode = countryCode,
            externalCode = this.externalCode ?: "",
            parentId = parentId,
        )
    }
}
