/*
 * Shows exactly one loading row that works both as a page inside a ViewPager2 and as a list
 * footer, with its loading flag taken from showProgress on each bind.
 */
package app.ui.adapter

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.LoadingBinding

class LoadingSimpleAdapter: RecyclerView.Adapter<LoadingSimpleAdapter.LoadingSimpleViewHolder>(){
    /**
     * A change reaches the screen only when the single item at position 0 is rebound.
     */
    var showProgress: Boolean = true
    override fun onBindViewHolder(holder: LoadingSimpleViewHolder, position: Int) {
        holder.binding.setLoading(showProgress)
        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingSimpleViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView adds the view itself, but passing the
        // parent builds layout params for it, which the height change below relies on.
        val binding: LoadingBinding = DataBindingUtil.inflate(layoutInflater, R.layout.recycler_item_loading_simple, parent, false)
        // As the map's pager page it fills the pager (ViewPager2 requires it); as a list's footer it keeps its own height.
        if (parent.parent is ViewPager2) binding.root.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT

        return LoadingSimpleViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // One item regardless of showProgress; the flag only changes how that item binds.
        return 1
    }

    class LoadingSimpleViewHolder(val binding: LoadingBinding):RecyclerView.ViewHolder(binding.root){

    }


}
