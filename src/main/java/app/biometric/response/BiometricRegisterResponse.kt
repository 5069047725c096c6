/*
 * Carries a biometric registration reply's document number, device id and status, each possibly
 * null.
 */
package app.biometric.response

import com.google.gson.annotations.SerializedName

data class BiometricRegisterResponse(
    @SerializedName("docNumber") val documentNumber: String?,
    @SerializedName("idDevice") val deviceId: String?,
    @SerializedName("status") val status: String?
)
