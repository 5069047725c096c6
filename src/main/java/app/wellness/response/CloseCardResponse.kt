/*
 * Decodes a closing card with a type, title, description and a list of action buttons, and turns
 * it into a CloseCard whose strings are never null. Gson fills the fields by reflection, so the
 * initializers act only as defaults for absent keys, while an explicit JSON null can still be
 * stored.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.wellness.ActionsButtons
import com.seldetra.entities.wellness.CloseCard

class CloseCardResponse {

    @SerializedName("tipo")
    private val type: String? = ""

    @SerializedName("titulo")
    private val title: String? = ""

    @SerializedName("descripcion")
    private val description: String? = ""

    @SerializedName("botonesAccion")
    private val actionButtons: ArrayList<ActionsButtonsResponse> = arrayListOf()

    /**
     * Builds a fresh list of ActionsButtons, copying each button with a null name or type replaced
     * by "". For example, [{"nombreBoton":"OK"}] gives one ActionsButtons("OK", "").
     */
    fun toCloseCard(): CloseCard {
        val buttons = arrayListOf<ActionsButtons>()
        // Gson can store null in this non-null property when "botonesAccion" is null. The cast to
        // a nullable type lets orEmpty turn that case into an empty loop instead of a crash.
        for (button in (actionButtons as List<ActionsButtonsResponse>?).orEmpty()) {
            buttons.add(ActionsButtons(button.getButtonName() ?: "", button.getType() ?: ""))
        }
        return CloseCard(type ?: "",
                title ?: "",
                description ?: "",
                buttons)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CloseCardResponse) return false
        if (type != other.type) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (actionButtons != other.actionButtons) return false
        return true
    }

    override fun hashCode(): Int {
        var result = type?.hashCode() ?: 0
        result = 31 * result + (title?.hashCode() ?: 0)
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + actionButtons.hashCode()
        return result
    }

    override fun toString(): String {
        return "CloseCardResponse(tipo=$type, titulo=$title, descripcion=$description, botonesAccion=$actionButtons)"
    }

}
