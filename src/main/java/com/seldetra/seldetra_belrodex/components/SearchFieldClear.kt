/*
 * Callback that empties the given EditText's current text when invoked.
 */
package com.seldetra.seldetra_belrodex.components

import android.widget.EditText

class SearchFieldClear(private val etSearch: EditText): () -> Unit {
    override fun invoke(): Unit = etSearch.getText().clear()
}
