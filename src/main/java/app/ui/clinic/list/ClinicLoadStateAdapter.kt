/*
 * Supplies the footer row that paging shows for the clinic list: one data-bound loading layout
 * whose flag follows the current load state.
 */
package app.ui.clinic.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.LoadState
import androidx.paging.LoadStateAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadingBinding as RecyclerItemLoadingSimpleBinding
import com.seldetra.seldetra_belrodex.R

class ClinicLoadStateAdapter : LoadStateAdapter<ClinicLoadStateAdapter.LoadingViewHolder>() {

    /**
     * The flag is true only for state Loading; every other load state binds false.
     */
    override fun onBindViewHolder(holder: LoadingViewHolder, loadState: LoadState) {

        // Binding variable 254 holds the loading flag
        holder.binding.setVariable(
            254,
            loadState is LoadState.Loading
        )

        // Applying the binding now makes the row show the new flag on this bind instead of on a
        // later frame.
        holder.binding.executePendingBindings()
    }

    /**
     * The load state is not used here; every state gets the same layout, and the flag is set only
     * in onBindViewHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, loadState: LoadState): LoadingViewHolder {
        return LoadingViewHolder(
            DataBindingUtil.inflate<RecyclerItemLoadingSimpleBinding>(
                LayoutInflater.from(parent.context),
                R.layout.recycler_item_loading_simple,
                parent,
                false
            )
        )
    }

    class LoadingViewHolder(
        val binding: RecyclerItemLoadingSimpleBinding
    ) : RecyclerView.ViewHolder(binding.root)
}
