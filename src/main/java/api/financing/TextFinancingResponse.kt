/*
 * Text content for financing: considerations and terms share the ConditionsResponse shape, and an
 * email block sits beside them. Each part is null when absent.
 */
package api.financing

import com.google.gson.annotations.SerializedName

data class TextFinancingResponse(
    @SerializedName("consideraciones") val considerations: ConditionsResponse? = null,
    @SerializedName("correo") val emailInformation: DataEmailResponse? = null,
    @SerializedName("terminosCondiciones") val terms: ConditionsResponse? = null
)
