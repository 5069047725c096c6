/*
 * Decodes a title, subtitle and description and converts them into a DefIMC, with an empty string
 * replacing any absent field. Equality and hashing cover the same three fields in the same order.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.wellness.DefIMC

class DefIMCResponse(@SerializedName("titulo") private val title: String? = null,
                     @SerializedName("subTitulo") private val subtitle: String?  = null,
                     @SerializedName("descripcion") private val description: String? = null) {

    /**
     * Arguments follow DefIMC's order: title, then subtitle, then description. All three are
     * strings, so swapping two of them would still compile.
     */
    fun toDefIMC() = DefIMC(title ?: "", subtitle ?: "", description ?: "")

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is DefIMCResponse) return false
        if(title != other.title) return false
        if(subtitle != other.subtitle) return false
        if(description != other.description) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (subtitle?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DefIMCResponse(titulo=$title, subTitulo=$subtitle, descripcion=$description)"
    }

}
