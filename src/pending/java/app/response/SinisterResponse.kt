package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.sinister.SinisterInfo

class SinisterResponse {
    @SerializedName("title")
    var title: String? = null

    @SerializedName("icon")
    var icon: String? = null

    @SerializedName("description")
    var description: String? = null

    @SerializedName("linkText")
    var linkText: String? = null

    @SerializedName("info")
    var info: String? = null

    /**
     * Every missing field becomes an empty string, so SinisterInfo never receives null.
     */
    fun toSinisterInfo() : SinisterInfo {
        return SinisterInfo(
            title ?: "",
            icon ?: "",
            description ?: "",
            linkText ?: "",
            info ?: ""
        )
    }
}
