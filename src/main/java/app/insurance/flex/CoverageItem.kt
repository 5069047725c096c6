/*
 * One coverage option returned in a coverage quote; toCoverageFlex copies it into
 * ListCoverageFlex, reusing these same defaults (enabled true, other booleans false, strings
 * empty) when a field is null.
 */
package app.insurance.flex

import com.google.gson.annotations.SerializedName

class CoverageItem {
    @SerializedName("id")
    var id: String? = ""

    @SerializedName("habilitado")
    var enabled: Boolean? = true

    @SerializedName("esRecomendado")
    var recommended: Boolean? = false

    @SerializedName("imagenUrl")
    var imageUrl: String? = ""

    @SerializedName("indSeleccionando")
    var selecting: Boolean? = false

    @SerializedName("nombre")
    var name: String? = ""

    @SerializedName("costo")
    var cost: String? = ""

    @SerializedName("moneda")
    var currency: String? = ""

    @SerializedName("simbolo")
    var symbol: String? = ""

    @SerializedName("tipoPago")
    var paymentType: String? = ""

    @SerializedName("refExterna")
    var externalRef: String? = ""

    /**
     * A non-empty value makes toCoverageFlex set flagMore to true; null or "" gives false.
     */
    @SerializedName("masDetalle")
    var moreDetail: String? = ""

    @SerializedName("descDependencia")
    var dependencyDesc: String? = ""

    @SerializedName("detalle")
    var details: MutableList<String>? = mutableListOf()
}
