/*
 * Shows a short trip history in a RecyclerView, binding each trip from tripResult to a data-bound
 * row. A row click passes its trip to the listener given at construction, which each view holder
 * carries. Setting tripResult does not notify the adapter by itself.
 */
package app.ui.trips.history

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TripSummaryBinding
import app.assistance.sel.question.setThrottledClickListener
import app.model.TripList
import com.seldetra.entities.Trip
import com.seldetra.seldetra_belrodex.R

class TripHistoryAdapter(val tripSelectedListener: (Trip) -> Unit) : RecyclerView.Adapter<TripHistoryAdapter.TripViewHolder>() {

    /**
     * When this is null, or its trips are null, the list has zero rows.
     */
    var tripResult: TripList? = null

    // Shows at most the first three trips
    override fun getItemCount(): Int = if (tripResult?.trips != null) (if (tripResult!!.trips!!.size > 3) 3 else tripResult!!.trips!!.size) else 0

    override fun onBindViewHolder(holder: TripViewHolder, position: Int) {
        // Position is always below the capped count, so with five trips only indices 0 to 2 are
        // bound.
        val item = tripResult!!.trips!![position]

        holder.binding.trip = item

        // The handler is set again on every bind, so a recycled row reports the trip it now shows.
        holder.binding.root.setThrottledClickListener { holder.tripSelectedListener(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TripViewHolder {
        return TripViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.row_consumed_history_home,
                parent,
                false
            ),
            tripSelectedListener
        )
    }


    class TripViewHolder(val binding: TripSummaryBinding, val tripSelectedListener: (Trip) -> Unit) : RecyclerView.ViewHolder(binding.root)
}
