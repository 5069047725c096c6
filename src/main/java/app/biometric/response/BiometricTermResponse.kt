/*
 * Holds a title and a body text read from JSON, both nullable.
 */
package app.biometric.response

import com.google.gson.annotations.SerializedName

data class BiometricTermResponse(
    @SerializedName("titulo") val title: String?,
    @SerializedName("cuerpo") val description: String?
)
