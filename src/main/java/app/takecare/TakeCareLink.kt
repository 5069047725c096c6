/*
 * Information row; toProgram puts icon into the unit's title and wraps a non-empty boldText as its
 * only bold text.
 */
package app.takecare

import com.google.gson.annotations.SerializedName

class TakeCareLink {

    @SerializedName("icono") val icon: String? = null
    @SerializedName("descripcion") val description: String? = null
    @SerializedName("textoLink") val linkText: String? = null
    @SerializedName("codigo") val code: String? = null
    @SerializedName("textoBold") val boldText: String? = null
}
