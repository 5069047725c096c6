/*
 * Pages clinic records into a RecyclerView. The paging base class holds the loaded pages, and each
 * row data-binds one clinic and the shared listener. A DiffUtil callback lets paging reuse rows
 * whose clinic name matches, and the listener passed in is handed to every holder and every bound
 * row.
 */
package app.ui.clinic.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.PaymentDetailBinding as RecyclerItemClinicSyteTroBinding
import app.sytetro.clinic.SyteTroClinic
import com.seldetra.seldetra_belrodex.R
import androidx.recyclerview.widget.DiffUtil as i

class ClinicListAdapter(
    val listener: OnClinicPhoneSelectedListener
) : PagingDataAdapter<SyteTroClinic, RecyclerView.ViewHolder>(DIFF_CALLBACK) {

    var items: ArrayList<SyteTroClinic> = ArrayList()

    /**
     * The row count is that of the pages loaded, the rows that getItem fills.
     */
    override fun getItemCount(): Int = super.getItemCount()

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as ClinicViewHolder)

            .apply {
                // For a placeholder row getItem returns null, and the row then keeps whatever
                // bindings it already had.
                getItem(position)?.run {
                    binding.setDetail(this)
                    binding.setListener(listener)
                    // The clinic's total is reported on every bind, so the listener hears it again
                    // each time a row is scrolled into view.
                    listener.onPhoneSelected(total)

                    // Binding at once keeps the row from drawing a frame with the previous
                    // clinic's data.
                    binding.executePendingBindings()
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return ClinicViewHolder(

            DataBindingUtil.inflate<RecyclerItemClinicSyteTroBinding>(
                LayoutInflater.from(parent.context),
                R.layout.recycler_item_clinic_preventive_check,
                parent,
                false
            ),
            listener
        )
    }

    class ClinicViewHolder(

        val binding: RecyclerItemClinicSyteTroBinding,
        val listener: OnClinicPhoneSelectedListener
    ) : RecyclerView.ViewHolder(binding.root)

    interface OnClinicPhoneSelectedListener {

        fun onPhoneSelected(total: Int)
        fun onClinicSelected(clinic: SyteTroClinic)
    }

    companion object {

        val DIFF_CALLBACK = object : i.ItemCallback<SyteTroClinic>() {

            // Identity is by name: two clinics with equal names count as the same row, and equals
            // then decides whether that row must be rebound.
            override fun areItemsTheSame(

                oldItem: SyteTroClinic,
                newItem: SyteTroClinic
            ) = (oldItem.name == newItem.name)

            override fun areContentsTheSame(

                oldItem: SyteTroClinic,
                newItem: SyteTroClinic
            ) = (oldItem == newItem)
        }
    }
}
