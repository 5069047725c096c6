/*
 * Gson model of a via entry; toVia converts it to the Via entity, running the description through
 * capitalizeFirstWords and keeping code and abbreviation exactly as sent.
 */
package app.response

import app.data.assistance.capitalizeFirstWords
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.Via

data class ViaResponse(
    @SerializedName("codigo")
    val code: String?,
    @SerializedName("descripcion")
    val description: String?,
    @SerializedName("abreviatura")
    val abbreviation: String?
) {
    /**
     * A missing code, description and abbreviation become empty.
     */
    fun toVia() : Via {
        return Via(
            code.orEmpty(),
            description?.capitalizeFirstWords() ?: "",
            abbreviation ?: ""
        )
    }
}
