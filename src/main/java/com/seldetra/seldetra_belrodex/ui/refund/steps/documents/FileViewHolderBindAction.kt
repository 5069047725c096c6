/*
 * Callable that forwards an arrow click for its stored position to the given holder's listener.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.documents

import app.refund.documents.FileAdapter.FileViewHolder

class FileViewHolderBindAction(private val item: FileViewHolder, private val position: Int) :
    () -> Unit {
    override fun invoke() {
        item.listener.onItemArrowClicked(position)
    }
}
