/*
 * Request body asking for a PDF by sending the bpm value under idBPM.
 */
package app.request

import com.google.gson.annotations.SerializedName

data class PdfRequest(
        @SerializedName("idBPM")
        private val bpm: String
)
