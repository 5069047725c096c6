/*
 * Titled product list whose conversion drops products with an unmatched insurance code.
 */
package app.store

import com.google.gson.annotations.SerializedName

data class StoreInsuranceResponse(
    @SerializedName("titulo") var title: String? = null,
    @SerializedName("productos") var productBannerResponses: List<InsuranceProductResponse>? = null
) {
    /**
     * Throws NullPointerException when the products key is absent or null.
     */
    fun toInsuranceProducts() = productBannerResponses!!.mapNotNull { it.toInsuranceProduct() }
}
