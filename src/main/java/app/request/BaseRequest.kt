/*
 * Generic envelope that wraps any request object under a single payload key.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class BaseRequest<T>(
        @SerializedName("payload")
        private val payload: T)
