/*
 * Binds each clinic in the public items list to an inflated data-binding row and passes the shared
 * selection listener into the layout so the row can report choices. After the generated bindings
 * run, any selected coverage that is found is rendered into the schedule text at the 20 and 16
 * text-size dimensions.
 */
package app.clinic.list.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.bindCoveragePrice
import androidx.databinding.DataBindingUtil
import app.databinding.ClinicBinding as RecyclerItemClinicListBinding
import com.seldetra.entities.Clinic
import com.seldetra.seldetra_belrodex.R

class ClinicListAdapter(
    private val listener: OnClinicSelectedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read directly by getItemCount and onBindViewHolder. After replacing or changing it, the
     * caller has to notify the adapter, because nothing in this adapter does.
     */
    var items = ArrayList<Clinic>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ClinicViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.recycler_item_clinic_list,
                parent, false
            ), listener
        )
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ClinicViewHolder).apply {
            items[position].also { clinic ->
                binding.setClinic(clinic)
                binding.setClinicItem(holder.listener)
                // Runs the binding expressions now rather than on the next frame, so they are
                // already applied when scheduleText is set below.
                binding.executePendingBindings()

                clinic.findSelectedCoverage()?.let { coverage ->
                    holder.binding.root.resources.apply {
                        holder.binding.scheduleText.bindCoveragePrice(
                            coverage = coverage,
                            priceSize = getDimensionPixelSize(R.dimen.text_size_20),
                            descriptionSize = getDimensionPixelSize(R.dimen.text_size_16)
                        )
                    }
                }
            }
        }
    }

    class ClinicViewHolder(val binding: RecyclerItemClinicListBinding, val listener: OnClinicSelectedListener) : RecyclerView.ViewHolder(binding.root)


    interface OnClinicSelectedListener {
        fun onClinicSelected(clinic: Clinic)
    }
}
