/*
 * Maps a department payload with nested provinces and districts into the location model, or into a
 * Region entity. toDepartment walks all three levels and takes the external code and description
 * at each one. It substitutes empty lists wherever provinces or districts are null.
 */
package app.response

import app.data.assistance.capitalizeFirstWords
import app.model.ami.Country
import app.model.ami.District
import app.model.ami.Province
import com.google.gson.annotations.SerializedName

data class DepartmentResponse(
    @SerializedName("codigoPais")
    val countryCode: String? = null,
    @SerializedName("codigoDepartamento")
    val code: String? = null,
    @SerializedName("descripcionDepartamento")
    val description: String? = null,
    @SerializedName("descResumidaDepartamento")
    val resume: String? = null,
    @SerializedName("codigoExternoDepartamento")
    val externalCode: String? = null,
    @SerializedName("provincias")
    val provinces: List<ProvinceResponse>? = ArrayList()
) {
    /**
     * Builds the Country from the department's external code, not its plain code. A null province
     * or district list becomes an empty list, and a null district entry yields a District with
     * empty strings.
     */
    fun toDepartment() = Country(
        externalCode.orEmpty(),
        description.orEmpty(),
        countryCode.orEmpty(),
        provinces?.map { provinceResponse ->
            Province(
                provinceResponse.externalCode.orEmpty(),
                provinceResponse.description.orEmpty(),
                provinceResponse.districts?.map { districtResponse ->
                    District(
                        districtResponse?.externalCode.orEmpty(),
                        districtResponse?.description.orEmpty()
                    )
                } ?: listOf<District>()
            )
        } ?: listOf<Province>()
    )

    // Region id has the form "<code>-D-<flow>"
    fun toRegion(flow: String) = com.seldetra.entities.Region(
        (code ?: "0") + "-D-" + flow,
        description?.capitalizeFirstWords() ?: "--",
        countryCode ?: "",
        externalCode ?: "",
        ""
    )
}
