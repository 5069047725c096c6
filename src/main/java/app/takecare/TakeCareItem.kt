/*
 * One detail item; toProgram maps it to a TakeCareProgramContent, putting linkText into
 * description1 and keeping boldTexts only when none is empty.
 */
package app.takecare

import com.google.gson.annotations.SerializedName

class TakeCareItem {

    @SerializedName("titulo") val title: String? = null
    @SerializedName("descripcion") val description: String? = null
    @SerializedName("textoLink") val linkText: String? = null
    @SerializedName("textosBold") val boldTexts: List<String>? = null
    @SerializedName("subItems") val subItems: List<TakeCareSubItem>? = null
}
