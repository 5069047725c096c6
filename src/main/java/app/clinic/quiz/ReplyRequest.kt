/*
 * Holds the selected option numbers, serialized by Gson as "numeroOpcion".
 */
package app.clinic.quiz

import com.google.gson.annotations.SerializedName

data class ReplyRequest(
    @SerializedName("numeroOpcion")
    private val numberOption: String
)
