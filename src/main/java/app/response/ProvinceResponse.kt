/*
 * Maps a province entry to a Region whose id joins the province code, a "P" marker and the parent
 * id.
 */
package app.response

import app.data.assistance.capitalizeFirstWords
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Region

data class ProvinceResponse(
    @SerializedName("codigoProvincia") val code: String? = "",
    @SerializedName("descripcionProvincia") val description: String? = "",
    @SerializedName("descResumidaProvincia") val resume: String? = null,
    @SerializedName("codigoExternoProvincia") val externalCode: String? = null,
    @SerializedName("distritos") val districts: List<DistrictResponse?> = mutableListOf()
) {
    fun toRegion(parentId: String, countryCode: String): Region {
        // For code "15" and parentId "07" the id is "15-P-07", and a null code gives "0-P-07". A
        // null description shows as "--"; otherwise capitalizeFirstWords is applied to it.
        return Region(
            id = "${code ?: "0"}-P-$parentId",
            name = description?.let { it.capitalizeFirstWords() } ?: "--",
            countryCode = countryCode,
            externalCode = externalCode ?: "",
            parentId = parentId
        )
    }
}
