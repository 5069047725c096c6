package com.seldetra.seldetra_belrodex.ui.sinister.advanced

import com.seldetra.entities.sinister.SinisterRepairImage

/**
 * Hands over the row's title and image views so the click handler can use them as shared elements.
 */
class AdvancedImageViewHolderBindAction(private val holder: AdvancedImageViewHolder,
                                        private val image: SinisterRepairImage): () -> Unit {
    override fun invoke() {
        val title = holder.binding.rowAdvanceTitle
        val imageView = holder.binding.rowAdvanceImage
        holder.onSelected(image, title, imageView)
    }
}
