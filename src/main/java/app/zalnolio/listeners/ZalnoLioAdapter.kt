/*
 * Shows question options as selectable cards in a RecyclerView. Each bind copies an option's name,
 * image path and selected flag onto its card and attaches a click listener bound to that holder
 * and option. The list is a plain public field, so replacing or editing it does not by itself
 * redraw the cards.
 */
package app.zalnolio.listeners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SelectedCardBinding
import app.refund.question.QuestionOption
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.forgetui.question.ZalnoLioViewHolderClickListener

class ZalnoLioAdapter(
    var onItemsChanged: ((items: ArrayList<QuestionOption>) -> Unit)? = null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, so adapter positions index
     * straight into it.
     */
    var items: ArrayList<QuestionOption> = ArrayList()

    override fun getItemCount(): Int = this.items.size

    /**
     * The card is inflated with attachToRoot false because RecyclerView attaches the row itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder =
        ZalnoLioViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.ui_recycler_item_question_check_forget,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder comes from onCreateViewHolder, which builds only ZalnoLioViewHolder,
        // so this cast holds.
        holder as ZalnoLioViewHolder
        val item = this.items[position]

        holder.binding.apply {
            executePendingBindings()
            selectedCard.uiElevationCard = 10f
            selectedCard.uiTextCardTitle = item.name
            selectedCard.uiImageLogoPath = item.imgUrl
            selectedCard.uiSelectedCard = item.selected
            // Flips the bound item, reports the full list and redraws the cards.
            selectedCard.uiCardSelectedClickListener = ZalnoLioViewHolderClickListener(holder, item)
        }
    }

    /**
     * Declared inner, so each holder keeps a reference to its adapter.
     */
    inner class ZalnoLioViewHolder(val binding: SelectedCardBinding) : RecyclerView.ViewHolder(binding.root)

}
