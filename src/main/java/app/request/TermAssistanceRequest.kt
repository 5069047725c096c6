/*
 * Request body naming a module and a flow, sent as modulo and flujo.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class TermAssistanceRequest (
    @SerializedName("modulo") val module: String,
    @SerializedName("flujo") val flow: String
)
