/*
 * Binds each clinic in the public items list to a map-card row and passes the selection listener
 * to the layout as its view model. After the generated bindings run, a selected coverage, when one
 * is found, is written into the status label at the 18 and 14 text-size dimensions.
 */
package app.clinic.map.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.bindCoveragePrice
import androidx.databinding.DataBindingUtil
import app.databinding.RecyclerItemClinicMapBinding
import com.seldetra.entities.Clinic
import com.seldetra.seldetra_belrodex.R

class ClinicMapAdapter(
    private val listener: OnClinicSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read directly for the count and for binding, so any change needs an adapter notify from the
     * caller.
     */
    var items = ArrayList<Clinic>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ClinicMapViewHolder(
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.recycler_item_clinic_map,
                parent, false
            ),
            listener = listener
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ClinicMapViewHolder).apply {
            items[position].also { clinic ->
                binding.setClinic(clinic)
                binding.setViewModel(holder.listener)
                // Applies the layout expressions immediately so they are in place before
                // statusLabel is set below.
                binding.executePendingBindings()

                clinic.findSelectedCoverage()?.let { coverage ->
                    holder.binding.root.resources.apply {
                        holder.binding.statusLabel.bindCoveragePrice(
                            coverage = coverage,
                            priceSize = getDimensionPixelSize(R.dimen.text_size_18),
                            descriptionSize = getDimensionPixelSize(R.dimen.text_size_14)
                        )
                    }
                }
            }
        }
    }

    /**
     * Callbacks handed to each row's binding as its view model variable.
     */
    interface OnClinicSelectedListener {
        fun onClinicSelected(clinic: Clinic)
        fun onClinicDetailsRequested(clinic: Clinic)
    }

    class ClinicMapViewHolder(val binding: RecyclerItemClinicMapBinding, val listener: OnClinicSelectedListener) : RecyclerView.ViewHolder(binding.root)
}
