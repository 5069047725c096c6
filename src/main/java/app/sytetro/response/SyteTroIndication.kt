package app.sytetro.response

import com.google.gson.annotations.SerializedName

/**
 * Serves both the "informacion" items and the single "indicaciones" object.
 */
class SyteTroIndication {
    @SerializedName("icono")
    val icon: String? = null

    @SerializedName("descripcion")
    val description: String? = null

    @SerializedName("textoLink")
    val linkText: String? = null
}
