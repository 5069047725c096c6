/*
 * When invoked, shows a full-screen dialog with the turn-device layout on the stored fragment,
 * passing false and a listener built from that same fragment and context.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.sel

import android.content.Context
import app.assistance.sel.question.SelQuestionFragment
import com.seldetra.seldetra_belrodex.R
import app.assistance.sel.question.showFullscreenDialog

class RequestPermissionsAction(
    private val fragment: SelQuestionFragment,
    private val context: Context): () -> Unit {
    override fun invoke() {
        fragment.showFullscreenDialog(
            R.layout.dialog_turn_your_device,
            false,
            TurnYourPhoneDialogListener(fragment, context)
        )
    }
}
