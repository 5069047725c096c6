/*
 * Wraps a holder and an image as a no-argument callback that hands the image, the caption view and
 * the image view to holder.onSelected.
 */
package com.seldetra.seldetra_belrodex.ui.sinister.advanced

import app.ui.sinister.advanced.AdvancedImageViewHolder
import com.seldetra.entities.sinister.SinisterRepairImage

class AdvancedImageViewHolderBindAction(private val holder: AdvancedImageViewHolder,
                                        private val image: SinisterRepairImage): () -> Unit {
    override fun invoke() {
        val title = holder.binding.captionText
        val imageView = holder.binding.imageView
        holder.onSelected(image, title, imageView)
    }
}
