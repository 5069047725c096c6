/*
 * Holds the paging, filter and location fields of a clinic search, under the JSON keys given by
 * the annotations.
 */
package app.request

import com.google.gson.annotations.SerializedName

/**
 * Page 1 with size 10 is the default window; the radius, unit and coordinate fields stay null
 * unless set.
 */
data class ClinicRequest(
    @field:SerializedName("codigoExterno")
    val externalCode: String = "",
    @field:SerializedName("filtro")
    var filter: String? = null,
    @field:SerializedName("orden")
    var order: Int = 3,
    @field:SerializedName("pagina")
    var page: Int = 1,
    @field:SerializedName("tamanoPagina")
    var sizePage: Int = 10,
    @field:SerializedName("radio")
    var radioNumber: Int? = null,
    @field:SerializedName("unidad")
    var radioUnit: String? = null,
    @field:SerializedName("nuevaArea")
    var newArea: Boolean = false,
    @field:SerializedName("latitud")
    var latitude: Double? = null,
    @field:SerializedName("longitud")
    var longitude: Double? = null
)
