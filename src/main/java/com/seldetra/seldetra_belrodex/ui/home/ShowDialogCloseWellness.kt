/*
 * Fills the confirm-close dialog for one wellness card from the card's closeCard. Its title and
 * message become the dialog texts, and close only dismisses. Accept gets a
 * CloseWellnessClickListener holding this object, the closeCard and the dialog.
 */
package com.seldetra.seldetra_belrodex.ui.home

import android.view.View
import android.widget.TextView
import app.home.adapters.CloseWellnessClickListener
import app.home.adapters.DialogDismissClickListener
import app.policy2.WellnessCardAction
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R

/**
 * Asks before closing a wellness card; the texts come from the card's CloseCard.
 */
class ShowDialogCloseWellness(val fragment: HomeFragment, val card: WellnessCardAction) : (LayoutDialogFragment) -> Unit {
    override fun invoke(dialog: LayoutDialogFragment) {
        // Registered before the null check, so a card without closeCard still becomes the
        // fragment's wellnessDialog while its texts and buttons stay unset.
        fragment.wellnessDialog = dialog
        val closeCard = card.closeCard ?: return
        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = closeCard.title
        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = closeCard.message
        dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(DialogDismissClickListener(dialog))
        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
            .setOnClickButtonListener(CloseWellnessClickListener(this, closeCard, dialog))
    }
}
