package app.sytetro.response

import com.google.gson.annotations.SerializedName

/**
 * Its items are plain strings, each turned into a description-only SyteTroUnit.
 */
class SyteTroSubItem {
    @SerializedName("titulo")
    val title: String? = null

    @SerializedName("tituloBold")
    val boldTitle: String? = null

    @SerializedName("items")
    val items: List<String>? = mutableListOf()
}
