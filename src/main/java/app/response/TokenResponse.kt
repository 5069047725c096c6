/*
 * Holds the identity, refresh and access tokens, a digital id and a person record from a token
 * payload. Every field is nullable, so missing keys stay null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class TokenResponse(
    @SerializedName("idToken")
    var tokenId: String? = null,
    @SerializedName("refreshToken")
    var refreshToken: String? = null,
    @SerializedName("accessToken")
    var accessToken: String? = null,
    @SerializedName("digitalId")
    var digitalId: String? = null,
    @SerializedName("persona")
    var userResponse: UserResponse? = null
)
