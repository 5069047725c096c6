/*
 * Information block: a description plus link rows, read by toProgram.
 */
package app.takecare

import com.google.gson.annotations.SerializedName

class TakeCareBlock {

    @SerializedName("descripcion") val description: String? = null
    @SerializedName("items") val items: List<TakeCareLink>? = null
}
