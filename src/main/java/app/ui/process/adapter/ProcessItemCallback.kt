package app.ui.process.adapter

import app.model.ProcessItem as ProcessCardModel
import androidx.recyclerview.widget.DiffUtil

class ProcessItemCallback : DiffUtil.ItemCallback<ProcessCardModel>() {
    override fun areItemsTheSame(oldItem: ProcessCardModel, newItem: ProcessCardModel): Boolean {
        // Identity is the instance alone; changes to other fields count as the same item with new
        // contents.
        return oldItem === newItem
    }

    override fun areContentsTheSame(oldItem: ProcessCardModel, newItem: ProcessCardModel): Boolean {
        // Any difference by ProcessCardModel.equals rebinds the row.
        return oldItem == newItem
    }

    companion object {
        val ITEM_CALLBACK: ProcessItemCallback = ProcessItemCallback()
    }
}
