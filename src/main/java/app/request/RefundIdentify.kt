/*
 * Holds a refund id together with an image-error flag and the list of documents whose images
 * failed.
 */
package app.request

import app.response.ImageErrorResponse
import com.google.gson.annotations.SerializedName

data class RefundIdentify (
    @SerializedName("id")
    val idRefund: String = "",

    @SerializedName("errorImagen")
    private val errorImage: Boolean? = false,

    @SerializedName("documentosError")
    private val documentsError: List<ImageErrorResponse>? = arrayListOf()
){
    /**
     * Returns the ids of the failed documents in their order. A null list gives an empty result,
     * and a null id becomes an empty string.
     */
    fun getDocumentsError():List<String>{
        val list: MutableList<String> = arrayListOf()
        documentsError?.forEach {
            list.add(it.id ?: "")
        }
        return list
    }
}
