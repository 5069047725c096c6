/*
 * Forwards a view click on a selected-style card to that card's selected-click callback, passing
 * the view.
 */
package app.cards.selector

import android.view.View
import com.seldetra.components.cards.selector.UICardCustomSelected

class SelectedCardClickListener(
    private val selectedCard: UICardCustomSelected
): View.OnClickListener {

    override fun onClick(v: View) {
        with(selectedCard) {
            uiCardSelectedClickListener(v)
        }
    }
}
