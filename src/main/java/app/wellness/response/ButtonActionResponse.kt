/*
 * Decodes a button label and a target url and maps them into a ButtonAction, with empty strings
 * standing in for absent keys. EndMessageResponse uses it for its nested action button.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.wellness.ButtonAction

class ButtonActionResponse(@SerializedName("nombreBoton") private val buttonName: String? = null,
                           @SerializedName("url") private val url: String? = null) {

    /**
     * A response with only "url" set yields ButtonAction("", url), so ButtonAction never receives
     * null text from here.
     */
    fun toButtonAction() = ButtonAction(buttonName ?: "", url ?: "")

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ButtonActionResponse) return false
        if (buttonName != other.buttonName) return false
        if (url != other.url) return false
        return true
    }

    override fun hashCode(): Int {
        var result = buttonName?.hashCode() ?: 0
        result = 31 * result + (url?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ButtonActionResponse(nombreBoton=$buttonName, url=$url)"
    }

}
