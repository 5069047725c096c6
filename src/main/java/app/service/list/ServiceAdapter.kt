/*
 * Lists services in rows built by data binding. Each row gets its service and the listener to call
 * on selection, so whoever owns the adapter handles the selection, such as a fragment implementing
 * OnServiceSelectedListener.
 */
package app.service.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.R

class ServiceAdapter constructor(
  private val onServiceSelectedListener: OnServiceSelectedListener
  ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
  private var services: List<Service> = ArrayList()
  override fun getItemCount(): Int {
    return services.size
  }

  override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    holder as ServiceHolder
    val service: Service = services[position]
    holder.binding.setVariable(244, service)
    holder.binding.setVariable(151, holder.onServiceSelectedListener)
    // Applies the new variables at once, so a recycled row does not keep showing its previous
    // service until the next frame.
    holder.binding.executePendingBindings()
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
    return ServiceHolder(
        DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_services, parent, false),
        onServiceSelectedListener)
  }

  class ServiceHolder(
      val binding: ViewDataBinding,
      val onServiceSelectedListener: OnServiceSelectedListener
  ) : RecyclerView.ViewHolder(binding.root) {}

  interface OnServiceSelectedListener {
    fun onServiceSelected(service: Service)
  }
  /**
   * Replaces the whole list and redraws every row, with no diffing.
   */
  fun setServices(value: List<Service>) {
    services = value
    notifyDataSetChanged()
  }

}
