package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerItemLoadingCardBinding

/**
 * Always exactly one row. showProgress selects whether it shows loading.
 */
class LoadingCardAdapter: RecyclerView.Adapter<LoadingCardAdapter.LoadingCardViewHolder>(){
    /**
     * Assigning this does not redraw; row 0 must be rebound.
     */
    var showProgress: Boolean = true
    override fun onBindViewHolder(holder: LoadingCardViewHolder, position: Int) {
        holder.binding.loading = showProgress
        // Applies the binding immediately, so a recycled row never shows stale state.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingCardViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: RecyclerItemLoadingCardBinding = RecyclerItemLoadingCardBinding.inflate(layoutInflater, parent, false)

        return LoadingCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    class LoadingCardViewHolder(val binding: RecyclerItemLoadingCardBinding):RecyclerView.ViewHolder(binding.root){

    }


}
