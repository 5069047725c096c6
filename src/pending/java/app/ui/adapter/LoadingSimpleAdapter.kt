package app.ui.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerItemLoadingSimpleBinding

/**
 * A single fixed row whose loading flag comes from showProgress.
 */
class LoadingSimpleAdapter: RecyclerView.Adapter<LoadingSimpleAdapter.LoadingSimpleViewHolder>(){
    /**
     * Changing this takes effect only when the row is bound again.
     */
    var showProgress: Boolean = true
    override fun onBindViewHolder(holder: LoadingSimpleViewHolder, position: Int) {
        holder.binding.loading = showProgress
        // Forces the binding now rather than on the next frame, avoiding a flash of old state.
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingSimpleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: RecyclerItemLoadingSimpleBinding = RecyclerItemLoadingSimpleBinding.inflate(layoutInflater, parent, false)

        return LoadingSimpleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return 1
    }

    class LoadingSimpleViewHolder(val binding: RecyclerItemLoadingSimpleBinding):RecyclerView.ViewHolder(binding.root){

    }


}
