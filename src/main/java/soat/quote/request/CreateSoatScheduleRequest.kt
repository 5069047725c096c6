/*
 * Gson body that pairs a quote id with a start date held as an unchecked string.
 */
package soat.quote.request

import com.google.gson.annotations.SerializedName

data class CreateSoatScheduleRequest(
    @SerializedName("cotizacion")
    private val quoteId: String,
    @SerializedName("fechaInicio")
    private val startDate: String
)
