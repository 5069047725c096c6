/*
 * Stateless singleton that PromotionalCard uses as its default click listener; onCardClick ignores
 * the card.
 */
package com.seldetra.components.cards.promotional

object PromotionalCardNoOpListener :
    PromotionalCard.OnClickCardListener {
    override fun onCardClick(card: PromotionalCard) {
        // No op
    }
}
