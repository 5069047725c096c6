/*
 * Forwards a card's cancel action to the adapter's onCancelClick callback with the bound item;
 * nothing is called when that callback is null.
 */
package app.insurance.cards

import app.policy2.WellnessCardAction
import com.seldetra.components.cards.informative.InformativeCard

class CardCancelListener(
    val holder: ItemsAdapter.ItemViewHolder,
    val item: WellnessCardAction,
    position: Int
) : InformativeCard.CancelListener {
    override fun onCancel(card: InformativeCard) {
        holder.adapter.onCancelClick?.invoke(item)
    }
}
