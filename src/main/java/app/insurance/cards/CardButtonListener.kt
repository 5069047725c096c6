/*
 * Forwards a card button press to the adapter's onButtonClick callback with the bound item, then
 * leaves that card non-clickable.
 */
package app.insurance.cards

import app.policy2.WellnessCardAction
import com.seldetra.components.cards.informative.InformativeCard

class CardButtonListener(
    val card: InformativeCard,
    val holder: ItemsAdapter.ItemViewHolder,
    val item: WellnessCardAction,
    position: Int
) : InformativeCard.ClickListener {
    override fun onClick(clickedCard: InformativeCard) {
        holder.adapter.onButtonClick?.invoke(item)
        card.isClickable = false
    }
}
