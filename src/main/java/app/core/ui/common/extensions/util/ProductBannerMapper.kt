package app.core.ui.common.extensions.util

import app.renewal.lead.card.SuggestedProduct
import com.seldetra.entities.sales.store.SalesTypeInsurance
import com.seldetra.seldetra_belrodex.ui.widget.eldelix.ProductBanner

/**
 * The suggested cards from position [from] on, as store banners. A card whose insurance type the
 * store does not sell is left out; a highlighted card runs its purchase in the app.
 */
fun List<SuggestedProduct>.mapToBanners(from: Int): MutableList<ProductBanner> =
    drop(from).mapNotNull { card ->
        SalesTypeInsurance.values().find { it.name == card.type.name }?.let { typeProduct ->
            ProductBanner(
                typeProduct,
                card.title,
                card.subtitle,
                card.urlImage,
                card.textColor,
                card.backgroundColor,
                card.highlighted,
                card.actionUrl
            )
        }
    }.toMutableList()
