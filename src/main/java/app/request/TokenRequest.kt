/*
 * Request body carrying a refresh token under the key refreshToken.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class TokenRequest (
        @SerializedName("refreshToken") val refreshToken : String
        )
