/*
 * Each time the dialog calls back, schedules a runnable holding this listener and the dialog to
 * run on the main looper after 2000 milliseconds.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.sel

import android.content.Context
import android.os.Handler
import android.os.Looper
import app.assistance.sel.question.SelQuestionFragment
import app.assistance.sel.question.TurnPhoneQuestionRunnable
import app.ui.dialog.FullscreenDialogFragment

class TurnYourPhoneDialogListener(
    val fragment: SelQuestionFragment,
    val context: Context): (FullscreenDialogFragment) -> Unit {
    override fun invoke(
        dialog: FullscreenDialogFragment) {
        Handler(Looper.getMainLooper()).postDelayed(TurnPhoneQuestionRunnable(this, dialog), 2000)
    }
}
