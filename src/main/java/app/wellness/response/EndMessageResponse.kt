/*
 * Decodes a closing message with content, a header, an image and an optional nested action button,
 * and converts it into an EndMessage. CalculateResultResponse calls toEndMessage for its
 * "mensajeFinal" key.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.wellness.EndMessage

class EndMessageResponse(@SerializedName("contenido") private val content: String? = null,
                         @SerializedName("cabecera") private val header: String? = null,
                         @SerializedName("botonAccion") private val actionButton: ButtonActionResponse? = null,
                         @SerializedName("imagen") private val image: String? = null) {

    /**
     * Strings fall back to "", but a missing "botonAccion" stays null in EndMessage rather than
     * becoming an empty ButtonAction, so consumers can tell that no button exists.
     */
    fun toEndMessage() = EndMessage(content ?: "", header ?: "", actionButton?.toButtonAction(), image ?: "")

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is EndMessageResponse) return false
        if(content != other.content) return false
        if(header != other.header) return false
        if(actionButton != other.actionButton) return false
        if(image != other.image) return false
        return true
    }

    override fun hashCode(): Int {
        var result = content?.hashCode() ?: 0
        result = 31 * result + (header?.hashCode() ?: 0)
        // The action button hashes through ButtonActionResponse.hashCode, so two messages with
        // equal nested buttons hash alike.
        result = 31 * result + (actionButton?.hashCode() ?: 0)
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "EndMessageResponse(contenido=$content, cabecera=$header, botonAccion=$actionButton, imagen=$image)"
    }

}
