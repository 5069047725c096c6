/*
 * Status block of a response, where checkSuccess turns any non-success code into an ApiException.
 */
package app.payment.response

import com.google.gson.annotations.SerializedName
import com.seldetra.payment.repository.network.exceptions.ApiException

data class MessageResponse(
    @SerializedName("titulo")
    val title: String?,
    @SerializedName("codigo")
    val code: Int,
    @SerializedName("descripcion")
    val description: String?
) {
    /**
     * Never returns false: 10100 yields true, while any other code, such as 500, throws, with a
     * null title or description replaced by an empty string.
     */
    fun checkSuccess(): Boolean = when (code) {
        SUCCESS_CODE -> true
        else -> throw ApiException(title.orEmpty(), code.toString(), description.orEmpty())
    }

    companion object {
        private const val SUCCESS_CODE = 10100
    }
}
