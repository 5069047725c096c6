package app.ui.clinic.list

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RecyclerItemClinicSyteTroBinding
import app.sytetro.clinic.SyteTroClinic
import com.seldetra.seldetra_belrodex.R
import i4.w.b.i

class ClinicListAdapter(
    val listener: OnClinicPhoneSelectedListener
) : PagingDataAdapter<SyteTroClinic, RecyclerView.z>(DIFF_CALLBACK) {

    var items: ArrayList<SyteTroClinic> = ArrayList()

    /**
     * The row count is items.size, while rows are filled from getItem.
     */
    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.z, position: Int) {

        (holder as ClinicViewHolder)

            .apply {
                // A null item leaves the row with its previous binding.
                getItem(position)?.run {
                    binding.detail = this
                    binding.summary = listener
                    // Called on every bind with this clinic's total, not once per load.
                    listener.onPhoneSelected(total)

                    binding.m()
                }
            }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.z {

        // attachToRoot is false because the RecyclerView attaches the row itself.
        return ClinicViewHolder(

            ViewDataBinding.o(
                LayoutInflater.from(parent.context),
                R.layout.recycler_item_clinic_preventive_check,
                parent,
                false,
                null
            ) as RecyclerItemClinicSyteTroBinding,
            listener
        )
    }

    class ClinicViewHolder(

        val binding: RecyclerItemClinicSyteTroBinding,
        val listener: OnClinicPhoneSelectedListener
    ) : RecyclerView.z(binding.f_3)

    interface OnClinicPhoneSelectedListener {

        fun onPhoneSelected(total: Int)
        fun onClinicSelected(clinic: SyteTroClinic)
    }

    companion object {

        val DIFF_CALLBACK = object : i.e<SyteTroClinic>() {

            // Clinics are matched by name alone, so two clinics sharing a name count as the same
            // row.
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
