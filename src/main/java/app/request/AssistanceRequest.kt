/*
 * Wraps a single integer sent to the server under the key origen.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class AssistanceRequest(@SerializedName("origen") private val origin: Int)
