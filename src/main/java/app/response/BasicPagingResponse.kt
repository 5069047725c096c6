/*
 * Gson-mapped page: an integer total and a nullable item list read from the key establecimientos.
 */
package app.response

import com.google.gson.annotations.SerializedName

data class BasicPagingResponse<T>(
    @SerializedName("total")
    val total: Int,
    @SerializedName("establecimientos")
    val data: List<T>?
)
