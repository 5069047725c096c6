/*
 * Request body carrying an optional app version code under the key version.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ApplicationRequest(
        @SerializedName("version")
        val versionCode: Int? = null
)
