/*
 * Tells ListAdapter how to diff tracking lists: two items are the same row when their width values
 * match, and unchanged when equals finds them equal.
 */
package app.home.adapters

import androidx.recyclerview.widget.DiffUtil
import com.seldetra.entities.AssistanceTracking

class AssistanceTrackingDiffCallback : DiffUtil.ItemCallback<AssistanceTracking>() {
    override fun areItemsTheSame(
        oldItem: AssistanceTracking,
        newItem: AssistanceTracking
    ): Boolean {
        return oldItem.width == newItem.width
    }

    override fun areContentsTheSame(
        oldItem: AssistanceTracking,
        newItem: AssistanceTracking
    ): Boolean {
        return oldItem == newItem
    }
}
