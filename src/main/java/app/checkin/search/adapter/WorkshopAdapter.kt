/*
 * RecyclerView adapter that shows Workshop rows in the row_workshop layout and passes a debounced
 * tap on a row to the callback given at construction. setWorkshops swaps in a whole new list and
 * redraws every row, and each holder keeps the callback for use at bind time.
 */
package app.checkin.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setDebouncedClick
import app.databinding.WorkshopItemBinding
import com.seldetra.entities.Workshop
import com.seldetra.seldetra_belrodex.R

class WorkshopAdapter(private val itemClickListener: (Workshop) -> Unit): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stores the caller's list reference directly, so edits made to it from outside appear only
     * after a redraw.
     */
    private var workshops: MutableList<Workshop> = mutableListOf()

    override fun getItemCount(): Int {
        return workshops.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as WorkshopViewHolder).let {
            val workshop = workshops[position]
            it.binding.setWorkshop(workshop)
            // The click is rebound on every bind, so a recycled row reports the workshop now at
            // its position.
            it.binding.root.setDebouncedClick(onClickListener = { holder.itemClickListener(workshop) })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return WorkshopViewHolder(
            DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_workshop, parent, false),
            itemClickListener
        )
    }

    fun setWorkshops(value: MutableList<Workshop>) {
        workshops = value
        notifyDataSetChanged()
    }

    class WorkshopViewHolder(
        val binding: WorkshopItemBinding,
        val itemClickListener: (Workshop) -> Unit): RecyclerView.ViewHolder(binding.root)
}
