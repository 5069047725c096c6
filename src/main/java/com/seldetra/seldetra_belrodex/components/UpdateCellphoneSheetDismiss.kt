package com.seldetra.seldetra_belrodex.components

import app.ui.dialog.UpdateCellphoneSheet

class UpdateCellphoneSheetDismiss(private val sheet: UpdateCellphoneSheet): () -> Unit {
    /**
     * Adapts sheet.dismiss() into a no-argument callback.
     */
    override fun invoke(): Unit = sheet.dismiss()
}
