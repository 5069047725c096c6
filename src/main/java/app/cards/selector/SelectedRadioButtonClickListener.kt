/*
 * Runs the radio card's click callback first, then marks it selected, so the callback still sees
 * the earlier state.
 */
package app.cards.selector

import android.view.View
import com.seldetra.components.cards.selector.UICardCustomSelectedRadioButton

class SelectedRadioButtonClickListener(
    private val button: UICardCustomSelectedRadioButton
): View.OnClickListener {

    override fun onClick(v: View) {
        with(button) {
            uiCardClickListener(v)
            uiSelectedCard = true
        }
    }
}
