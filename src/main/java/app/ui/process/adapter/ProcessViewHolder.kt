/*
 * View holder that keeps the card's data binding and the ShowMoreListener it was created with. The
 * holder's item view is the root of that binding.
 */
package app.ui.process.adapter

import androidx.recyclerview.widget.RecyclerView
import app.databinding2.OptionItemBaseBinding

class ProcessViewHolder(binding: OptionItemBaseBinding, showMoreListener: ShowMoreListener) : RecyclerView.ViewHolder(binding.root) {
    val showMoreListener: ShowMoreListener
    val binding: OptionItemBaseBinding

    init {
        this.binding = binding
        this.showMoreListener = showMoreListener
    }
}
