/*
 * Routes a progress button click to the see-more card's click callback, handing it the button
 * itself.
 */
package app.cards.selector

import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.components.cards.selector.UICardSeeMore

class SeeMoreProgressListener(
    private val seeMore: UICardSeeMore
): OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        return seeMore.uiCardSeeMoreClickListener(button)
    }
}
