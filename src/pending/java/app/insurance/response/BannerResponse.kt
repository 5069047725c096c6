package app.insurance.response

import app.refund.suggested.SuggestedProductsEntity
import com.google.gson.annotations.SerializedName

data class BannerResponse(
  @SerializedName("titulo") private var title: String? = null,
  @SerializedName("productos") private var productBannerResponses: List<ProductBannerResponse>? = null
) {
  
  /**
   * Requires productos to be present. The title passes through, possibly null, and product order
   * is kept.
   */
  fun toModel() = SuggestedProductsEntity(title, productBannerResponses!!.map(ProductBannerResponse::toModel))
}
