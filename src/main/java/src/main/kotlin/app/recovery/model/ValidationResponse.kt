/*
 * Gson model for a message and validity flag.
 */
package app.recovery.model

import app.refund.question.MessageResult
import com.google.gson.annotations.SerializedName

class ValidationResponse {
    @SerializedName("mensaje")
    var message: String? = null

    @SerializedName("esValido")
    var valid: Boolean? = null

    /**
     * A missing message becomes empty and a missing esValido becomes false, so absence counts as
     * invalid.
     */
    fun toValidationResult(): MessageResult {
        return MessageResult(
            message.orEmpty(),
            valid ?: false
        )
    }
}
