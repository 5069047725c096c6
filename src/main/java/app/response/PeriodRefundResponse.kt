/*
 * Holds a period code and description, which default to 0 and "" when their keys are absent.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class PeriodRefundResponse(
    @SerializedName("codigo") val code: Long? = 0L,
    @SerializedName("descripcion") val description : String? = ""
)
