/*
 * Request body that cancels an assistance case, identified by case id and email.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class CancelAssistanceRequest(
        @SerializedName("idCaso")
        private val caseId: Int,
        @SerializedName("correo")
        private val email: String)
