/*
 * Decodes a description, link and title and converts them into a MessageIMC, replacing each absent
 * field with an empty string. Equality and hashing use all three fields.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.wellness.MessageIMC

class MessageIMCResponse(@SerializedName("descripcion") private val description: String? = null,
                         @SerializedName("enlace") private val link: String? = null,
                         @SerializedName("titulo") private val title: String? = null) {

    /**
     * MessageIMC takes description first and title last, the same order as this constructor and
     * not title first as in DefIMCResponse.
     */
    fun toMessageIMC() = MessageIMC(description ?: "", link ?: "", title ?: "")

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is MessageIMCResponse) return false
        if(description != other.description) return false
        if(link != other.link) return false
        if(title != other.title) return false
        return true
    }

    override fun hashCode(): Int {
        var result = description?.hashCode() ?: 0
        result = 31 * result + (link?.hashCode() ?: 0)
        result = 31 * result + (title?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessageIMCResponse(descripcion=$description, enlace=$link, titulo=$title)"
    }

}
