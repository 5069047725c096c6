/*
 * Sends tipos as a JSON array, which is empty when no list is passed.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class ParameterRefunRequest(@SerializedName("tipos") private val types: List<Int> = ArrayList())
