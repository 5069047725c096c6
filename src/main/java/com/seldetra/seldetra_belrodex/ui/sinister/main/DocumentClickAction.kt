/*
 * Wraps a view holder and one reference entity as a no-argument callback that passes that entity
 * to the holder's listener when invoked.
 */
package com.seldetra.seldetra_belrodex.ui.sinister.main

import app.sinister.ReferenceEntity
import app.sinister.documents.SinisterDocumentAdapter

class DocumentClickAction(
  private val holder: SinisterDocumentAdapter.SinisterDocumentViewHolder,
  private val document: ReferenceEntity
) : () -> Unit {

  override fun invoke() {
    holder.listener(document)
  }
}
