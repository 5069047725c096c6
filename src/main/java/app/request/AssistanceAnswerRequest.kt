/*
 * Request body holding a single mutable type value, serialized as tipo.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AssistanceAnswerRequest (
        @SerializedName("tipo") var type: String
)
