/*
 * Request body sending several plate numbers as a JSON array under placas.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PlatesRequest(

        @SerializedName("placas")
        private val plates: List<String>)
