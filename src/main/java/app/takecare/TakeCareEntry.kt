/*
 * One linked entry; toUnit maps it to a unit for terms, cities and diagnoses.
 */
package app.takecare

import com.google.gson.annotations.SerializedName

class TakeCareEntry {

    @SerializedName("descripcion") val description: String? = null
    @SerializedName("link") val link: String? = null
    @SerializedName("textoLink") val linkText: String? = null
    @SerializedName("codigo") val code: String? = null
}
