/*
 * Handles the progress-button tap in the close-wellness dialog: it may disable a wellness card
 * through the fragment's view model, then closes the dialog.
 */
package app.home.adapters

import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.wellness.CloseCard
import com.seldetra.seldetra_belrodex.ui.home.ShowDialogCloseWellness
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment

class CloseWellnessClickListener(
    private val listener: ShowDialogCloseWellness,
    private val card: CloseCard,
    private val dialog: LayoutDialogFragment
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(progressButton: ProgressButton) {
        val title = card.title
        // The title is read from the constructor's CloseCard, but the card passed to
        // setDisableCard is listener.card; the dialog is dismissed whether or not the title is
        // blank.
        if (title.isNullOrBlank()) {
            listener.fragment.wellnessViewModel.setDisableCard(listener.card)
        }
        dialog.dismiss()
    }
}
