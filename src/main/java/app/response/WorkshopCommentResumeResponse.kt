/*
 * Holds how many ratings fell into each of five levels; rate1 through rate5 follow the key order
 * from muyMalo to excelente, and absent keys stay null.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class WorkshopCommentResumeResponse(
    @SerializedName("muyMalo")
    var rate1: Int? = null,

    @SerializedName("malo")
    var rate2: Int? = null,

    @SerializedName("regular")
    var rate3: Int? = null,

    @SerializedName("bueno")
    var rate4: Int? = null,

    @SerializedName("excelente")
    var rate5: Int? = null
)
