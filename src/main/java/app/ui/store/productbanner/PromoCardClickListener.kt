/*
 * Handles a promotional card tap by calling its holder's purchase-flow callback with the bound
 * banner and that banner's flagUpdateProfile as the Boolean argument.
 */
package app.ui.store.productbanner

import com.seldetra.components.cards.promotional.PromotionalCard
import com.seldetra.seldetra_belrodex.ui.widget.eldelix.ProductBanner

class PromoCardClickListener(
    val viewHolder: ProductBannerAdapter.ProductBannerViewHolder,
    val banner: ProductBanner,
) : PromotionalCard.OnClickCardListener {

    override fun onCardClick(card: PromotionalCard) {
        viewHolder.goToProductPurchaseFlow(banner, banner.flagUpdateProfile)
    }
}
