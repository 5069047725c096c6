/*
 * Immutable data describing one product banner: its insurance sales type, display text, colors,
 * image and flow choice.
 */
package app.banner

import com.seldetra.entities.sales.store.SalesTypeInsurance

data class GeneralProductBannerEntity(
  val type: SalesTypeInsurance,
  val title: String,
  val subtitle: String,
  val urlImage: String,
  val textColor: String,
  val backgroundColor: String,
  val useNativeFlow: Boolean,
  val webFlow: String,
)
