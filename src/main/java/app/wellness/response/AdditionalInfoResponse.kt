/*
 * Decodes a title, description and button name through Gson and converts them into an
 * AdditionalInfo, with an empty string in place of any missing field. Equality and hashing cover
 * all three fields.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.wellness.AdditionalInfo

class AdditionalInfoResponse(@SerializedName("titulo") private val title: String? = null,
                             @SerializedName("descripcion") private val description: String? = null,
                             @SerializedName("nombreBoton") private val buttonName: String? = null) {

    /**
     * Each null maps to "", so a payload that holds only "titulo" yields AdditionalInfo(title, "",
     * "") rather than failing.
     */
    fun toAdditionalInfo() = AdditionalInfo(title ?: "", description ?: "", buttonName ?: "")

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is AdditionalInfoResponse) return false
        if(title != other.title) return false
        if(description != other.description) return false
        if(buttonName != other.buttonName) return false
        return true
    }

    override fun hashCode(): Int {
        // Fields are folded in declaration order with 31 as the multiplier, the same order in
        // which equals compares them.
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + (buttonName?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "AdditionalInfoResponse(titulo=$title, descripcion=$description, nombreBoton=$buttonName)"
    }
}
