/*
 * Card click handler that hands a product's sales type and URL to the purchase callback held by
 * the view holder it was bound with.
 */
package insurance.purchase.navigation

import com.seldetra.components.cards.promotional.PromotionalCard
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.store.InsuranceItem

class PromotionalCardClickListener (
        private val holder: InsuranceProductAdapter.InsuranceProductViewHolder,
        private val item: InsuranceItem
) : PromotionalCard.OnClickCardListener {
    override fun onCardClick(card: PromotionalCard) {
        holder.goToProductPurchaseFlow.invoke(item.typeProduct, item.url)
    }
}
