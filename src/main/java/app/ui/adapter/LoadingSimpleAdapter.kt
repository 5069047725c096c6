package app.ui.adapter

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.LoadingBinding

/**
 * A single fixed row whose loading flag comes from showProgress.
 */
class LoadingSimpleAdapter: RecyclerView.Adapter<LoadingSimpleAdapter.LoadingSimpleViewHolder>(){
    /**
     * Changing this takes effect only when the row is bound again.
     */
    var showProgress: Boolean = true
    override fun onBindViewHolder(holder: LoadingSimpleViewHolder, position: Int) {
        holder.binding.setLoading(showProgress)
        // Forces the binding now rather than on the next frame, avoiding a flash of old state.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingSimpleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: LoadingBinding = DataBindingUtil.inflate(layoutInflater, R.layout.recycler_item_loading_simple, parent, false)

        return LoadingSimpleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    class LoadingSimpleViewHolder(val binding: LoadingBinding):RecyclerView.ViewHolder(binding.root){

    }


}
