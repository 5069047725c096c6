/*
 * Rules the list differ uses to match warranty letters across list updates.
 */
package app.warranty.list

import androidx.recyclerview.widget.DiffUtil
import app.model.WarrantyLetter

class WarrantyItemDiffCallback : DiffUtil.ItemCallback<WarrantyLetter>() {

    override fun areItemsTheSame(
        oldItem: WarrantyLetter,
        newItem: WarrantyLetter
    ): Boolean {
        // A shared request number marks the same row, so differing contents lead to a rebind
        // rather than removal and reinsertion.
        return oldItem.requestNumber == newItem.requestNumber
    }

    override fun areContentsTheSame(
        oldItem: WarrantyLetter,
        newItem: WarrantyLetter
    ): Boolean {
        return oldItem == newItem
    }
}
