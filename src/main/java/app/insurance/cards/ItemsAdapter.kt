/*
 * Shows each WellnessCardAction in itemsCard as a cancelable informative card. On bind, a card is
 * filled from its item and given new button and cancel listeners, which reach onButtonClick or
 * onCancelClick through the view holder's adapter reference.
 */
package app.insurance.cards

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.InformativeCardBinding
import app.policy2.WellnessCardAction
import com.seldetra.seldetra_belrodex.R

class ItemsAdapter(
    var onButtonClick: ((WellnessCardAction) -> Unit)? = null,
    var onCancelClick: ((WellnessCardAction) -> Unit)? = null
) : RecyclerView.Adapter<ItemsAdapter.ItemViewHolder>() {

    /**
     * Mutable backing list; its size is the row count.
     */
    val itemsCard = ArrayList<WellnessCardAction>()

    override fun getItemCount(): Int {
        return itemsCard.size
    }

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = itemsCard[position]
        holder.binding.infoCard.apply {
            this.setCardVisible(true)
            this.setCancelableCard(true)
            // title, subtitle and buttonLabel must be non-null, or binding throws
            // NullPointerException.
            this.titleCardText = item.title!!
            this.subtitleCardText = item.subtitle!!
            this.buttonText = item.buttonAction
            this.informativeImage = item.buttonLabel!!
            tag = position
            // Writes the row index into the item: an item bound at position 2 gets priority 2.
            item.priority = position
            // Listeners are replaced on every bind, so a recycled card reports its current item.
            setOnButtonListener(CardButtonListener(this, holder, item, position))
            setOnButtonCancelListener(CardCancelListener(holder, item, position))
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: InformativeCardBinding =
            DataBindingUtil.inflate(inflater, R.layout.row_card_wellness, parent, false)
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(val binding: InformativeCardBinding) : RecyclerView.ViewHolder(binding.root) {
        // Gives the card listeners access to the adapter's click callbacks
        val adapter: ItemsAdapter = this@ItemsAdapter
    }
}
