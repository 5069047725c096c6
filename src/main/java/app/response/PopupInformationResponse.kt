/*
 * Gson-mapped popup text; toPopupInformation passes title, body heading and body unchanged, in
 * that order, and keeps any nulls.
 */
package app.response

import app.model.PopupInformation
import com.google.gson.annotations.SerializedName

data class PopupInformationResponse(
    @SerializedName("titulo")
    val title: String?,
    @SerializedName("tituloCuerpo")
    val titleBody: String?,
    @SerializedName("cuerpo")
    val body: String?
){
    fun toPopupInformation() : PopupInformation {
      return  PopupInformation(
            title,
            titleBody,
            body
        )

    }
}
