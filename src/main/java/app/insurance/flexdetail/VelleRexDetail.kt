/*
 * Gson fills title, subTitle, description and a list of InformationVelleRex entries from matching
 * keys; subTitle is private but still counts in equality.
 */
package app.insurance.flexdetail

import com.google.gson.annotations.SerializedName

data class VelleRexDetail(
    @SerializedName("title") var title: String,
    @SerializedName("subTitle") private val subTitle: String,
    @SerializedName("description") var description: String,
    @SerializedName("information") val information: List<InformationVelleRex>
    )
