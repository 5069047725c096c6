package app.sytetro.response

import com.google.gson.annotations.SerializedName

class SyteTroDetailSection {
    @SerializedName("titulo")
    val title: String? = null

    /**
     * A key sent as JSON null still leaves this null.
     */
    @SerializedName("items")
    val items: List<SyteTroDetailItem>? = mutableListOf()
}
