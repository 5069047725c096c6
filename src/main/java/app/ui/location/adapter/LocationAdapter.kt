/*
 * Lists LocationViewObject rows from row_location and passes a tapped item to the function given
 * at construction. Each bind sets the location variable, flushes the binding and replaces the
 * row's click handler so it refers to the item now shown.
 */
package app.ui.location.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setThrottledClickListener
import app.ui.viewobject.LocationViewObject
import com.seldetra.seldetra_belrodex.BR
import com.seldetra.seldetra_belrodex.R

class LocationAdapter(private val onLocationSelected: (LocationViewObject) -> Unit): RecyclerView.Adapter<LocationAdapter.LocationViewHolder>() {

    /**
     * Read directly by getItemCount and onBindViewHolder; nothing here notifies RecyclerView after
     * the list changes.
     */
    var locations: MutableList<LocationViewObject> = mutableListOf()

    class LocationViewHolder(val binding: ViewDataBinding, val onLocationSelected: (LocationViewObject) -> Unit): RecyclerView.ViewHolder(binding.root) {

    }

    override fun getItemCount() = locations.size

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val item = locations[position]
        with(holder.binding) {
            setVariable(BR.location, item)
            // Applies the binding immediately, so a recycled row does not briefly show its
            // previous location.
            executePendingBindings()
        }
        // Replaced on every bind so a recycled holder hands over its current item, not an earlier
        // one.
        holder.binding.root.setThrottledClickListener { holder.onLocationSelected(item) }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): LocationViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_location,
            parent,
            false
        )
        return LocationViewHolder(binding, onLocationSelected)
    }

}
