/*
 * Sends filtercapital, which is false when the caller passes no argument.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class LoadRegionsRequest(@SerializedName("filtercapital") private val filterCapital: Boolean = false)
