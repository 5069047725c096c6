/*
 * RecyclerView adapter that binds each Trip in trips to a row_consumed_history row and passes the
 * trip of a clicked row to the constructor callback.
 */
package app.consume.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setDebouncedClick
import app.databinding.TripBinding
import com.seldetra.entities.Trip
import com.seldetra.seldetra_belrodex.R

/**
 * Adaptor de consumos.
 */
class TripAdapter(private val consumedSelectedListener: (trip: Trip) -> Unit) :
    RecyclerView.Adapter<TripAdapter.ConsumeViewHolder>() {

    /**
     * No method here signals changes to trips, so whoever edits the list must notify the adapter.
     */
    var trips = arrayListOf<Trip>()

    override fun getItemCount() = trips.size

    override fun onBindViewHolder(holder: ConsumeViewHolder, position: Int) {
        with(holder) {
            val itemElement = trips[position]
            binding.trip = itemElement
            // The click handler is set again on every bind, so a recycled row reports the trip it
            // now shows rather than an earlier one.
            binding.root.setDebouncedClick { consumedSelectedListener(itemElement) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsumeViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // The row is not attached to the parent here; RecyclerView adds it itself during layout.
        val binding = DataBindingUtil.inflate<TripBinding>(
            inflater, R.layout.row_consumed_history, parent, false
        )
        return ConsumeViewHolder(binding, consumedSelectedListener)
    }

    class ConsumeViewHolder(val binding: TripBinding,val consumedSelectedListener: (trip: Trip) -> Unit) :
        RecyclerView.ViewHolder(binding.root)
}
