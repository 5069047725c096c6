/*
 * Holds a status message from the API. validateCode passes only on the success code; otherwise it
 * throws ApiException carrying the code, description and title, with nulls turned into empty
 * strings.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.repository.network.exceptions.ApiException

data class MessageResponseTechnicalDetail (
    @SerializedName ("titulo")
    val title : String?,

    @SerializedName("codigo")
    val code : Int,

    @SerializedName("descripcion")
    val description : String?,

    @SerializedName("detalleTecnico")
    val technicalDetail : TechnicalDetail?
) {
    // 10100 is the only code treated as success
    fun validateCode() = if (code == 10100)
        true
    else
        throw ApiException(code, description.orEmpty(), title.orEmpty())
}
