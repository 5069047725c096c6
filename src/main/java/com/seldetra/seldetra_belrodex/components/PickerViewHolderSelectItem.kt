package com.seldetra.seldetra_belrodex.components

import app.ui.dialog.PickerAdapter
import app.ui.viewobject.NamedValue

class PickerViewHolderSelectItem(private val holder: PickerAdapter.PickerViewHolder, private val item: NamedValue): () -> Unit {
    /**
     * Forwards the bound item to onPickerItemSelected when invoked.
     */
    override fun invoke(): Unit = holder.onPickerItemSelected(item)
}
