package app.sytetro.response

import com.google.gson.annotations.SerializedName

class SyteTroDetailItem {
    @SerializedName("titulo")
    val title: String? = null

    @SerializedName("descripcion")
    val description: String? = null

    @SerializedName("textoLink")
    val linkText: String? = null

    /**
     * Passed as-is to SyteTroSection.notes.
     */
    @SerializedName("textosBold")
    val boldTexts: List<String> = mutableListOf()

    @SerializedName("subItems")
    val subItems: List<SyteTroSubItem>? = mutableListOf()
}
