/*
 * Holds one action button decoded by Gson from the "nombreBoton" and "tipo" keys. Its equality is
 * value-based, so lists of these buttons compare element by element.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName

class ActionsButtonsResponse(@SerializedName("nombreBoton") private val buttonName: String? = null,
                             @SerializedName("tipo") private val type: String? = null) {

    fun getButtonName() = buttonName
    fun getType() = type

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is ActionsButtonsResponse) return false
        if(buttonName != other.buttonName) return false
        if(type != other.type) return false
        return true
    }

    override fun hashCode(): Int {
        // A null field hashes as 0, so a button with both fields null hashes to 0 and equals any
        // other all-null button.
        var result = buttonName?.hashCode() ?: 0
        result = 31 * result + (type?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "ActionsButtonsResponse(nombreBoton=$buttonName, tipo=$type)"
    }

}
