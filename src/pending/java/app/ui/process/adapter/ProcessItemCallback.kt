package app.ui.process.adapter

import app.ui.process.model.ProcessCardModel
import i4.w.b.i

class ProcessItemCallback : i.e<ProcessCardModel>() {
    override fun areItemsTheSame(oldItem: ProcessCardModel, newItem: ProcessCardModel): Boolean {
        // Identity is cardId alone; changes to other fields count as the same item with new
        // contents.
        return oldItem.cardId == newItem.cardId
    }

    override fun areContentsTheSame(oldItem: ProcessCardModel, newItem: ProcessCardModel): Boolean {
        // Any difference by ProcessCardModel.equals rebinds the row.
        return oldItem == newItem
    }

    companion object {
        val ITEM_CALLBACK: ProcessItemCallback = ProcessItemCallback()
    }
}
