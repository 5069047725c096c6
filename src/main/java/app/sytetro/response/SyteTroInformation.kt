/*
 * Pairs an introductory description with its icon entries, each becoming a SyteTroUnit.
 */
package app.sytetro.response

import com.google.gson.annotations.SerializedName

class SyteTroInformation {
    @SerializedName("descripcion")
    val description: String? = null

    @SerializedName("items")
    val items: List<SyteTroIndication>? = mutableListOf()
}
