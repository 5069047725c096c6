/*
 * Reacts to a close-card answer for one wellness card. A non-blank title attaches it to the card
 * and shows the close dialog. If title and message are both blank, the card is posted as disabled,
 * and a message alone does nothing.
 */
package app.home.adapters

import androidx.lifecycle.Observer
import app.policy2.WellnessCardAction
import com.seldetra.entities.wellness.CloseCard
import com.seldetra.seldetra_belrodex.ui.home.HomeFragment

class CloseCardObserver(
    private val fragment: HomeFragment,
    private val item: WellnessCardAction
) : Observer<CloseCard> {
    override fun onChanged(closeCard: CloseCard) {
        if (!closeCard.title.isNullOrBlank()) {
            item.closeCard = closeCard
            fragment.showDialogCloseWellness(item)
        } else if (closeCard.message.isNullOrBlank()) {
            fragment.wellnessViewModel.disabledCardLiveData.value = item
        }
    }
}
