package app.insurance.response

import app.renewal.lead.card.SuggestedProduct
import com.google.gson.annotations.SerializedName
import com.seldetra.entities.TypeInsurance

/**
 * Only the group code is interpreted, and every other field reaches SuggestedProduct unchanged, a
 * null text as the empty string. updateProfile is non-null and falls back to false when absent.
 */
data class ProductBannerResponse(
  @SerializedName("codigoGrupo") private var code: String? = null,
  @SerializedName("imagenUrl") private var urlImage: String? = null,
  @SerializedName("baseColor") private var backgroundColor: String? = null,
  @SerializedName("textoColor") private var textColor: String? = null,
  @SerializedName("nombreProducto") private var title: String? = null,
  @SerializedName("descripcion") private var subtitle: String? = null,
  @SerializedName("actualizarPerfil") private var updateProfile: Boolean = false,
  @SerializedName("url") private var actionUrl: String? = null
) {
  
  fun toModel(): SuggestedProduct {
    // Unknown group codes are shown as health insurance.
    val type = TypeInsurance.values().firstOrNull { it.code == code } ?: TypeInsurance.HEALTH
    return SuggestedProduct(
      type = type,
      title = title.orEmpty(),
      subtitle = subtitle.orEmpty(),
      urlImage = urlImage.orEmpty(),
      backgroundColor = backgroundColor.orEmpty(),
      textColor = textColor.orEmpty(),
      highlighted = updateProfile,
      actionUrl = actionUrl.orEmpty()
    )
  }
}
