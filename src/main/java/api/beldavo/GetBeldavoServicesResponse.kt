package api.beldavo

import app.beldavo.Beldavo
import com.google.gson.annotations.SerializedName

data class GetBeldavoServicesResponse(
    @SerializedName("servicios") val services: List<BeldavoServiceResponse>? = null,
    @SerializedName("terminos") val terms: String? = null,
    @SerializedName("urlTerminosCondiciones") val termsConditionUrl: String? = null
) {
    /**
     * A null services list yields no benefits instead of failing; each entry applies its own
     * defaults.
     */
    fun toDomainModel() = Beldavo(
        benefits = services?.map { it.toDomainModel() }.orEmpty(),
        terms = terms.orEmpty(),
        termsConditionUrl = termsConditionUrl.orEmpty()
    )
}
