/*
 * Matches Steps across lists by id. Steps with the same id are then compared with equals to decide
 * whether a rebind is needed.
 */
package app.ui.qr.how

import androidx.recyclerview.widget.DiffUtil
import app.model.Step

class QrHowDiffCallback : DiffUtil.ItemCallback<Step>() {
    override fun areItemsTheSame(oldItem: Step, newItem: Step) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: Step, newItem: Step) = oldItem == newItem
}
