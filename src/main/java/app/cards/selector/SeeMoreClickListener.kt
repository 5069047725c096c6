/*
 * Forwards a view click to the see-more card's own click callback, passing the clicked view.
 */
package app.cards.selector

import android.view.View
import com.seldetra.components.cards.selector.UICardSeeMore

class SeeMoreClickListener(
    private val seeMore: UICardSeeMore
): View.OnClickListener {

    override fun onClick(v: View) {
        with(seeMore) {
            uiCardSeeMoreClickListener(v)
        }
    }
}
