/*
 * Gson fills title, type, count and the DetailCoverage list from matching JSON keys; type is
 * private, so other code cannot read it, yet it still counts in equals and hashCode.
 */
package app.insurance.flexdetail

import com.google.gson.annotations.SerializedName
import com.seldetra.entities.vellerex.detail.DetailCoverage

data class InformationVelleRex(
    @SerializedName("title") var title: String,
    @SerializedName("type") private val type: Int,
    @SerializedName("count") var count: String,
    @SerializedName("detail") val detail: List<DetailCoverage>,
)
