/*
 * Forwards a view click to the card's own onClickCardListener, passing the card itself.
 */
package app.cards.promotional

import android.view.View
import com.seldetra.components.cards.promotional.PromotionalCard

class PromotionalCardClickListener(
    private val card: PromotionalCard
): View.OnClickListener {

    override fun onClick(v: View) {
        card.onClickCardListener.onCardClick(card)
    }
}
