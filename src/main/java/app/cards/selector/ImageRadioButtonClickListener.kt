/*
 * Updates the image card's selection state, then forwards the click to its callback.
 */
package app.cards.selector

import android.view.View
import com.seldetra.components.cards.selector.UICardCustomImageRadioButton

class ImageRadioButtonClickListener(
    private val button: UICardCustomImageRadioButton
): View.OnClickListener {

    override fun onClick(v: View) {
        with(button) {
            // Only check-box mode with the card already selected clears it; every other click
            // selects.
            uiSelectedCustomCard = !(uiCustomCardUseCheckBox && uiSelectedCustomCard)
            uiCardClickListener(v)
        }
    }
}
