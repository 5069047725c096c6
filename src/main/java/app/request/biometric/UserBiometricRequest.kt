/*
 * Pairs a document number with a device id in a JSON body that Gson writes under the annotated
 * keys.
 */
package app.request.biometric

import com.google.gson.annotations.SerializedName

data class UserBiometricRequest(
    @SerializedName("numeroDocumento")
    private val documentNumber: String,
    @SerializedName("idDispositivo")
    private val deviceId: String,
)
