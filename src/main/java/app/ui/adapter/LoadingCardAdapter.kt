/*
 * Shows exactly one loading card in a RecyclerView, inflated from a data-bound layout whose
 * loading flag is set from showProgress on each bind.
 */
package app.ui.adapter

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadingProgressBinding

class LoadingCardAdapter: RecyclerView.Adapter<LoadingCardAdapter.LoadingCardViewHolder>(){
    /**
     * Read only in onBindViewHolder, so a change appears only after the single item is rebound,
     * for example after notifyItemChanged(0).
     */
    var showProgress: Boolean = true
    override fun onBindViewHolder(holder: LoadingCardViewHolder, position: Int) {
        holder.binding.setLoading(showProgress)
        // Applies the flag at once rather than on the next frame, so the card doesn't briefly show
        // a stale state.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: LoadingProgressBinding = DataBindingUtil.inflate(layoutInflater, R.layout.recycler_item_loading_card, parent, false)

        return LoadingCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    class LoadingCardViewHolder(val binding: LoadingProgressBinding):RecyclerView.ViewHolder(binding.root){

    }


}
