/*
 * Shows a list of assistance trackings in two row layouts, chosen per item by whether its
 * baseColor is empty. ListAdapter holds the list and uses AssistanceTrackingDiffCallback to work
 * out updates. getItemViewType picks the type, onCreateViewHolder inflates the matching binding
 * and holder, and onBindViewHolder fills the row, colors its state badge and wires the card click.
 * Each click goes through a small click listener to the single AssistanceTrackingListener passed
 * in, which every holder shares.
 */
package app.home.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowAssistanceTrackingDetailBinding
import app.databinding.AssistanceTrackingItemBinding
import com.seldetra.entities.AssistanceTracking
import com.seldetra.seldetra_belrodex.R
import java.util.Locale

class AssistanceTrackingAdapter(
    private val listener: AssistanceTrackingListener
) : ListAdapter<AssistanceTracking, RecyclerView.ViewHolder>(AssistanceTrackingDiffCallback()) {

    /**
     * View type 0 is used for items with an empty baseColor and 1 for all others. The same values
     * are compared again when creating and binding holders.
     */
    private val inactiveViewType = 0
    private val activeViewType = 1

    // Items without a base color use the "active" layout (view type 0)
    override fun getItemViewType(position: Int): Int {
        val trackingPoint = getItem(position)
        return if (trackingPoint.baseColor.isEmpty()) inactiveViewType else activeViewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type 0 pairs the row_assistance_tracking_detail_active layout with
        // ActiveTrackingViewHolder. onBindViewHolder casts by the same view type, so both methods
        // must use the same pairing or the cast fails.
        if (viewType == inactiveViewType) {
            val binding = DataBindingUtil.inflate<AssistanceTrackingItemBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_assistance_tracking_detail_active, parent, false
            )
            return ActiveTrackingViewHolder(binding, listener)
        } else {
            val binding = DataBindingUtil.inflate<RowAssistanceTrackingDetailBinding>(
                LayoutInflater.from(parent.context),
                R.layout.row_assistance_tracking_detail, parent, false
            )
            return InactiveTrackingViewHolder(binding, listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == inactiveViewType) {
            (holder as ActiveTrackingViewHolder).apply {
                val trackingPoint = getItem(position)
                binding.apply {
                    tracking = trackingPoint
                    // The click listener is rebuilt on each bind, so it captures the item now at
                    // this position and not one from an earlier use of the recycled holder.
                    cardView.setOnClickListener(
                        AssistanceTrackingClickListener(
                            holder,
                            trackingPoint
                        )
                    )
                    // Applies the binding now instead of on the next frame, so the row is measured
                    // with this item's values.
                    executePendingBindings()
                }
            }
        } else {
            (holder as InactiveTrackingViewHolder).apply {
                val trackingPoint = getItem(position)
                binding.apply {
                    assistanceTracking = trackingPoint
                    // Uppercasing with Locale.ROOT keeps the badge text the same whatever the
                    // device language is.
                    badgesView.badgeText = trackingPoint.state.uppercase(Locale.ROOT)
                    // For these two map-link states the badge is hidden and this bind clears the
                    // click listener on trackingCard.
                    if (trackingPoint.state == "S\u00edguelo en el mapa" || trackingPoint.state == "Ver en el mapa") {
                        badgesView.setBadgeVisible(false)
                        trackingCard.setOnClickListener(null)
                    } else {
                        badgesView.setBadgeVisible(true)
                        val height = trackingPoint.height
                        itemView.context.resources.apply {
                            // Height -1 or 1 gets the W200/W300 badge colors and 4 gets
                            // SS200/SS300. Any other height sets no colors, so the badge keeps
                            // whatever the layout or an earlier bind of this recycled holder left.
                            when (height) {
                                -1, 1 -> {
                                    badgesView.badgeBackgroundColor = getString(R.color.W200)
                                    badgesView.badgeDotColor = getString(R.color.W300)
                                    badgesView.badgeTextColor = getString(R.color.N700)
                                }
                                4 -> {
                                    badgesView.badgeBackgroundColor = getString(R.color.SS200)
                                    badgesView.badgeDotColor = getString(R.color.SS300)
                                    badgesView.badgeTextColor = getString(R.color.N700)
                                }
                            }
                        }
                        trackingCard.setOnClickListener(
                            InactiveTrackingClickListener(
                                holder,
                                trackingPoint
                            )
                        )
                    }
                }
                binding.executePendingBindings()
            }
        }
    }

    class ActiveTrackingViewHolder(
        val binding: AssistanceTrackingItemBinding,
        val listener: AssistanceTrackingListener
    ) : RecyclerView.ViewHolder(binding.root)

    class InactiveTrackingViewHolder(
        val binding: RowAssistanceTrackingDetailBinding,
        val listener: AssistanceTrackingListener
    ) : RecyclerView.ViewHolder(binding.root)
}
