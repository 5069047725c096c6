/*
 * Decodes an exit prompt with a title, description, image and a list of action buttons, and
 * converts it into a MessageQuestionExit. Every button's name and type defaults to "". The button
 * conversion matches CloseCardResponse's, but here the fields come through the constructor.
 */
package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.wellness.ActionsButtons
import com.seldetra.entities.wellness.MessageQuestionExit

/**
 * actionButtons has no default, so the class has no no-argument constructor. Gson then builds it
 * without running the Kotlin defaults, and absent string keys stay null; the ?: fallbacks cover
 * that case.
 */
class MessageQuestionExitResponse(@SerializedName("titulo") private val title: String? = null,
                                  @SerializedName("descripcion") private val description: String? = null,
                                  @SerializedName("botonesAccion") private val actionButtons: ArrayList<ActionsButtonsResponse>,
                                  @SerializedName("imagen") private val image: String? = null) {

    fun toMessageQuestionExit(): MessageQuestionExit {
        val buttons = arrayListOf<ActionsButtons>()
        // The cast to a nullable list lets orEmpty handle a null that Gson can store in this
        // non-null property when "botonesAccion" is absent or null.
        for (button in (actionButtons as ArrayList<ActionsButtonsResponse>?).orEmpty()) {
            buttons.add(ActionsButtons(button.getButtonName() ?: "",
                    button.getType() ?: ""))
        }
        return MessageQuestionExit(title ?: "",
                description ?: "",
                buttons,
                image ?: "")
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessageQuestionExitResponse) return false
        if (title != other.title) return false
        if (description != other.description) return false
        if (actionButtons != other.actionButtons) return false
        if (image != other.image) return false
        return true
    }

    override fun hashCode(): Int {
        var result = title?.hashCode() ?: 0
        result = 31 * result + (description?.hashCode() ?: 0)
        result = 31 * result + actionButtons.hashCode()
        result = 31 * result + (image?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MessageQuestionExitResponse(titulo=$title, descripcion=$description, botonesAccion=$actionButtons, " +
                "imagen=$image)"
    }
}
