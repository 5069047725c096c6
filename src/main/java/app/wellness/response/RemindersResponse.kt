package app.wellness.response

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.wellness.ActionsButtons
import com.seldetra.entities.wellness.CloseCard

data class RemindersResponse (

    @SerializedName("codigo") val code: String?,
    @SerializedName("tipo") val type: String?,
    @SerializedName("titulo") val title: String?,
    @SerializedName("descripcion") val description: String?,
    @SerializedName("botonesAccion") private val buttons: ArrayList<ActionsButtonsResponse>?,
    @SerializedName("imagen") val image: String?,
    @SerializedName("mensajeCerrar") private val closeMessage: CloseCardResponse?

){
    /**
     * Returns null when "mensajeCerrar" is absent.
     */
    fun getCloseCard(): CloseCard? {
        return closeMessage?.toCloseCard()
    }

    /**
     * A null "botonesAccion", like an empty array, gives an empty list. A missing name or type
     * becomes an empty string.
     */
    fun getButtons(): ArrayList<ActionsButtons> {
        return ArrayList<ActionsButtons>().apply {
            buttons.orEmpty().forEach {
                add(ActionsButtons(it.getButtonName() ?: "", it.getType()?: ""))
            }
        }
    }

    // Printed with the JSON field names
    override fun toString(): String =
        "RemindersResponse(codigo=$code, tipo=$type, titulo=$title, descripcion=$description, " +
            "botonesAccion=$buttons, imagen=$image, mensajeCerrar=$closeMessage)"

}
