/*
 * Header or footer adapter for the paged refund list that shows a loading row. Paging calls
 * onCreateViewHolder to inflate the simple loading layout through data binding. It calls
 * onBindViewHolder to push the current load state into the isLoading variable.
 */
package app.refund.tracing.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadingBinding
import com.seldetra.seldetra_belrodex.BR
import com.seldetra.seldetra_belrodex.R

class RefundLoadStateAdapter : LoadStateAdapter<RefundLoadStateAdapter.LoadingViewHolder>() {

    override fun onBindViewHolder(holder: LoadingViewHolder, loadState: LoadState) {
        // isLoading is true only for LoadState.Loading, while NotLoading and Error both bind
        // false. executePendingBindings applies the value now rather than on the next frame.
        holder.binding.setVariable(BR.isLoading, loadState is LoadState.Loading)
        holder.binding.executePendingBindings()
    }

    /**
     * The view is inflated with attachToParent false because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingViewHolder {
        val binding = DataBindingUtil.inflate<LoadingBinding>(
            LayoutInflater.from(parent.context),
            R.layout.recycler_item_loading_simple,
            parent,
            false
        )
        return LoadingViewHolder(binding)
    }

    class LoadingViewHolder(val binding: LoadingBinding) : RecyclerView.ViewHolder(binding.root)

}
