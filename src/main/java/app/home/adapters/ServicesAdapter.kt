/*
 * Shows home services as tiles that are tinted and titled by whether each service is active.
 * setItems copies the given list into a private one and redraws everything. The
 * ServiceSelectedListener is handed to the layout as the serviceItem variable rather than set as a
 * click listener here.
 */
package app.home.adapters

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.booleanToVisibility
import app.databinding.RecyclerItemServicesHomeBinding
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.R

class ServicesAdapter(private val selectedListener: ServiceSelectedListener) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var items: ArrayList<Service> = arrayListOf()

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<RecyclerItemServicesHomeBinding>(
            LayoutInflater.from(parent.context),
            R.layout.recycler_item_services_home, parent, false
        )
        return ServiceViewHolder(binding, selectedListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ServiceViewHolder).also { viewHolder ->
            val service = items[position]
            viewHolder.apply {
                binding.apply {
                    this.service = service
                    serviceItem = listener
                    titleText.visibility = service.active.booleanToVisibility()
                    // Active services get the mantis tint and others the divider color. The tint
                    // is set on every bind so a recycled tile drops the other state's tint.
                    rootContainer.backgroundTintList = ColorStateList.valueOf(
                        itemView.context.getColor(
                            if (service.active)
                                R.color.mantis
                            else
                                R.color.color_line_divider_second
                        )
                    )
                    // The badge is hidden only on the last tile, and only when there are more than
                    // three. For example, with 5 items position 4 hides it, while with 3 items
                    // every badge shows.
                    badgeImage.visibility =
                        if (position == items.size - 1 && items.size > 3) View.GONE else View.VISIBLE
                    executePendingBindings()
                }
            }
        }
    }

    /**
     * Copies data into the adapter's own list, so later changes to the caller's list show only
     * after another setItems call. notifyDataSetChanged rebinds every row, which also resets the
     * badge on the tile that used to be last.
     */
    fun setItems(data: List<Service>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    class ServiceViewHolder(
        val binding: RecyclerItemServicesHomeBinding,
        val listener: ServiceSelectedListener
    ) : RecyclerView.ViewHolder(binding.root)

    /**
     * Implemented by the screen to receive the chosen service.
     */
    interface ServiceSelectedListener {
        fun onServiceSelected(service: Service)
    }
}
