package app.insurance.response

import app.refund.suggested.SuggestedProductsEntity
import com.google.gson.annotations.SerializedName

data class BannerResponse(
  @SerializedName("titulo") private var title: String? = null,
  @SerializedName("productos") private var productBannerResponses: List<ProductBannerResponse>? = null
) {
  
  /**
   * Requires productos to be present. A missing title becomes the empty string, and product order
   * is kept.
   */
  internal fun toModel() = SuggestedProductsEntity(title.orEmpty(), productBannerResponses!!.map(ProductBannerResponse::toModel))
}
