/*
 * Shows warranty letters in a recycler list, diffing each submitted list by request number. Each
 * row is filled from its letter, and the action and footer areas depend on the letter's state.
 * Row, download-button and info interactions go to three listener properties. Those listeners are
 * copied into each view holder when it is created, so holders created earlier keep the listeners
 * that were set at their creation.
 */
package app.warranty.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.assistance.sel.question.toVisibility
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.ServiceDetailBinding as RowWarrantyLetterBinding
import com.seldetra.seldetra_belrodex.R
import app.model.WarrantyLetter

/**
 * Adapter class for [WarrantyLetter]s in a list.
 *
 */
class WarrantyLetterAdapter : ListAdapter<WarrantyLetter, WarrantyLetterAdapter.ViewHolder>(
    WarrantyItemDiffCallback()
) {

    /**
     * Listeners start as no-op objects, so a click on a row does nothing until a real listener is
     * assigned.
     */
    var warrantyDownloadListener: WarrantyDownloadListener = NoopDownloadListener
    var warrantyInfoListener: WarrantyInfoListener = NoopWarrantyInfoListener
    var expandedListener: ExpandedListener = NoopExpandedListener

    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val adapterItem = getItem(position)
        viewHolder.binding.setServiceModel(adapterItem)
        viewHolder.binding.badges.badgeText = adapterItem.state
        viewHolder.binding.badges.badgeBackgroundColor = adapterItem.stateColorBackground
        viewHolder.binding.badges.badgeTextColor = adapterItem.stateColor
        viewHolder.binding.badges.badgeDotColor = adapterItem.stateColor
        // Builds the amount label as currency, a space, then the amount; for example, currency
        // "USD" and amount 100 give "USD 100".
        viewHolder.binding.root.findViewById<TextView>(R.id.rowStartAmount).text = "${adapterItem.currency} ${adapterItem.startAmount}"
        // Actions and footer depend on an exact, case-sensitive match of the state against
        // "APROBADA".
        viewHolder.binding.actionLayout.visibility =  (adapterItem.state == "APROBADA").toVisibility()
        viewHolder.binding.footerLayout.visibility =  (adapterItem.state == "APROBADA").toVisibility()

        viewHolder.binding.cardView.setOnClickListener { view ->
            val currentPosition = viewHolder.adapterPosition
            // The position is read when the click happens because the row can move after binding;
            // clicks that come while the holder has no position are ignored.
            if (currentPosition != androidx.recyclerview.widget.RecyclerView.NO_POSITION) {
                RowSelectClickListener(viewHolder, currentPosition).onClick(view)
            }
        }
        // The download click carries the letter bound now; a later rebind replaces this listener
        // with one for the new item.
        viewHolder.binding.actionButton.setOnClickButtonListener(DownloadButtonClickListener(viewHolder, adapterItem))

        viewHolder.binding.setServiceItem(viewHolder.warrantyInfoListener)

        // Applies pending binding changes immediately, so the row shows this letter before it is
        // drawn.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_warranty_letter,
                parent,
                false
            ),
            warrantyDownloadListener,
            warrantyInfoListener,
            expandedListener
        )
    }

    /**
     * ViewHolder for [WarrantyLetter] objects.
     *
     * @property binding the layout for each item
     * @property warrantyDownloadListener handle clicks
     */
    class ViewHolder(
        val binding: RowWarrantyLetterBinding,
        val warrantyDownloadListener: WarrantyDownloadListener,
        val warrantyInfoListener: WarrantyInfoListener,
        val expandedListener: ExpandedListener
    ) : androidx.recyclerview.widget.RecyclerView.ViewHolder(binding.root)

    /**
     * Default listeners that ignore every call.
     */
    object NoopWarrantyInfoListener : WarrantyInfoListener {

        override fun onInfoRequested() {

        }
    }

    object NoopExpandedListener : ExpandedListener {

        override fun onExpanded(position: Int) {

        }
    }

    object NoopDownloadListener : WarrantyDownloadListener {

        override fun onDownload(data: WarrantyLetter) {

        }
    }

}
