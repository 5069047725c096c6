/*
 * Lists Quota options as cards with a single highlighted selection. Each bind attaches an
 * OptionClickListener, which moves selectedPosition, redraws the list and reports the pick to the
 * listener.
 */
package app.payment.dues.change

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.seldetra.seldetra_belrodex.R
import app.databinding.CardItemBinding
import app.model.Quota

class OptionCenterAdapter(
    val items: List<Quota>,
    val initialPosition: Int,
    val listener: OptionSelectListener
) :
    RecyclerView.Adapter<OptionCenterAdapter.OptionViewHolder>() {

    /**
     * Index of the highlighted card. The value -1, which OptionClickListener can set, matches no
     * row, so no card is highlighted.
     */
    var selectedPosition: Int = initialPosition

    /**
     * Taken from the parent in onCreateViewHolder, which runs before any holder can be bound, so
     * the colour lookups during binding find it set.
     */
    lateinit var context: Context

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        if (position == selectedPosition) {
            holder.itemView.findViewById<MaterialCardView>(R.id.cardContainer).setCardBackgroundColor(context.getColor(R.color.N200))
        } else {
            holder.itemView.findViewById<MaterialCardView>(R.id.cardContainer).setCardBackgroundColor(context.getColor(R.color.N0))
        }
        // A new listener is created on each bind and captures this row's current position, so a
        // recycled view reports the row it now shows.
        holder.itemView.findViewById<MaterialCardView>(R.id.cardContainer).setOnClickListener(OptionClickListener(this, position))
        holder.binding.run {
            cardItem = items[position]
            executePendingBindings()
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        context = parent.context
        return OptionViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_bottom_sheet_option_center,
                parent,
                false
            )
        )
    }

    class OptionViewHolder(val binding: CardItemBinding) :
        RecyclerView.ViewHolder(binding.root)
}
