package app.warranty.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import app.assistance.sel.question.toVisibility
import app.databinding.RowWarrantyLetterBinding
import app.model.WarrantyLetter

/**
 * Adapter class for [WarrantyLetter]s in a list.
 *
 */
class WarrantyLetterAdapter : ListAdapter<WarrantyLetter, WarrantyLetterAdapter.ViewHolder>(
    WarrantyItemDiffCallback()
) {

    /**
     * Read only in onCreateViewHolder, so set these before rows are created. Existing holders keep
     * the listeners they were built with.
     */
    var warrantyDownloadListener: WarrantyDownloadListener = NoopDownloadListener
    var warrantyInfoListener: WarrantyInfoListener = NoopWarrantyInfoListener
    var expandedListener: ExpandedListener = NoopExpandedListener

    /**
     * Click listeners are recreated on each bind because a reused holder shows a different item
     * and position.
     */
    override fun onBindViewHolder(viewHolder: ViewHolder, position: Int) {
        val adapterItem = getItem(position)
        viewHolder.binding.serviceModel = adapterItem
        viewHolder.binding.badges.badgeText = adapterItem.state
        viewHolder.binding.badges.badgeBackgroundColor = adapterItem.stateColorBackground
        // Badge text and dot share the same state colour.
        viewHolder.binding.badges.badgeTextColor = adapterItem.stateColor
        viewHolder.binding.badges.badgeDotColor = adapterItem.stateColor
        // For example, currency "USD" and startAmount 100 display as "USD 100".
        viewHolder.binding.rowStartAmount.text = "${adapterItem.currency} ${adapterItem.startAmount}"
        // The summary and download sections show only when the state exactly equals "APROBADA".
        // The match is case-sensitive.
        viewHolder.binding.rowSectionSummaryInsurance.visibility =  (adapterItem.state == "APROBADA").toVisibility()
        viewHolder.binding.rowSectionDownload.visibility =  (adapterItem.state == "APROBADA").toVisibility()

        viewHolder.binding.cardView.setOnClickListener(RowSelectClickListener(viewHolder, position))
        viewHolder.binding.actionButton.setOnClickButtonListener(DownloadButtonClickListener(viewHolder, adapterItem))

        viewHolder.binding.serviceItem = viewHolder.warrantyInfoListener

        // Applies the bindings immediately rather than on the next frame, so the row is complete
        // before it is measured.
        viewHolder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            RowWarrantyLetterBinding.inflate(
                LayoutInflater.from(parent.context),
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
     * The no-op defaults let rows bind safely before any real listener is assigned.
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
