/*
 * Wraps a status message from the API and treats code 10100 as success. Any other code is turned
 * into an ApiException, which is returned, checked or thrown depending on the method called.
 */
package app.response

import com.google.gson.annotations.SerializedName
import com.seldetra.repository.network.exceptions.ApiException

data class MessageResponse(
    @SerializedName("titulo") var title: String = "",
    @SerializedName("codigo") var code: Int = 0,
    @SerializedName("descripcion") var description: String = "",
    @SerializedName("tagAnalitica") var tagAnalytic: String? = null,
    @SerializedName("codigoAnalitica") var codeAnalytic: String? = null,
) {


    /**
     * A null analytics tag or analytics code becomes an empty string in the exception.
     */
    fun toApiException(): ApiException {
        return ApiException(
            code = this.code,
            mMessage = description,
            title = title,
            tagAnalytic = this.tagAnalytic ?: "",
            codeAnalytic = this.codeAnalytic ?: ""
        )
    }
    // 10100 is the code of a successful response
    fun getApiExceptionOrNull(): ApiException? {
        return if (this.code == 10100) null else toApiException()
    }
    fun isSuccess(): Boolean {
        return this.getApiExceptionOrNull() == null
    }

    /**
     * Returns true for code 10100 and never returns false. Any other code, including the default
     * 0, throws.
     */
    fun checkOrThrow(): Boolean {
        if (this.code == 10100) return true
        throw toApiException()
    }

}
