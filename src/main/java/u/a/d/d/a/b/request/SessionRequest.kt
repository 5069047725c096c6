/*
 * Session request body: Gson nests UserRequest under "usuario" and the biometric flags under
 * "biometrico".
 */
package u.a.d.d.a.b.request

data class SessionRequest(
    @field:com.google.gson.annotations.SerializedName("usuario") private val user: UserRequest,
    @field:com.google.gson.annotations.SerializedName("biometrico") private val biometricSettings: BiometricSettingsRequest
)
