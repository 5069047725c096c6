package app.ui.process.adapter

import app.cards.model.CardProcessModel as ProcessCardModel
import androidx.recyclerview.widget.DiffUtil

class ProcessItemCallback : DiffUtil.ItemCallback<ProcessCardModel>() {
    override fun areItemsTheSame(oldItem: ProcessCardModel, newItem: ProcessCardModel): Boolean {
        // Identity is the id alone; changes to other fields count as the same item with new
        // contents.
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: ProcessCardModel, newItem: ProcessCardModel): Boolean {
        // Any difference by ProcessCardModel.equals rebinds the row.
        return oldItem == newItem
    }

    companion object {
        val ITEM_CALLBACK: ProcessItemCallback = ProcessItemCallback()
    }
}
