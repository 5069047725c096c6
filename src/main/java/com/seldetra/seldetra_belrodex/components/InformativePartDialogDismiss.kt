package com.seldetra.seldetra_belrodex.components

import app.ui.dialog.InformativePartDialog

class InformativePartDialogDismiss(private val dialog: InformativePartDialog): () -> Unit {
    /**
     * Adapts dialog.dismiss() into a no-argument callback.
     */
    override fun invoke(): Unit = dialog.dismiss()
}
