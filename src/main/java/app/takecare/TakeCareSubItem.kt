/*
 * Sub-item whose boldTitle becomes the sub-content description and whose strings each become a
 * description-only unit.
 */
package app.takecare

import com.google.gson.annotations.SerializedName

class TakeCareSubItem {

    @SerializedName("titulo") val title: String? = null
    @SerializedName("tituloBold") val boldTitle: String? = null
    @SerializedName("items") val items: List<String>? = null
}
