/*
 * Shows a list of SyteTroSection rows that expand one at a time, each row hosting a nested
 * SyteTroSubAdapter for its groups. Expansion state lives in selectedPosition and expanded.
 * RowToggleListener changes these fields and calls notifyDataSetChanged, so onBindViewHolder
 * redraws every row from that shared state. Clinic taps from the description link and from the
 * nested unit adapters all reach the one OnClinicSelectedListener passed in here.
 */
package ui.sytetro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ListSectionBinding as RowSyteTroItemBinding
import app.sytetro.clinic.SyteTroSection
import app.res.ids.setBoldPartsSpan
import app.res.ids.setSpannableLink
import com.seldetra.seldetra_belrodex.R
import android.widget.ImageView
import android.widget.TextView

// Views of the row layout, found by id
private val View.imageViewArrow: ImageView get() = findViewById(R.id.imageViewArrow)
private val View.rowSyteTroRecyclerItems: View get() = findViewById(R.id.rowSyteTroRecyclerItems)
private val View.rowSyteTroDescription: TextView get() = findViewById(R.id.rowSyteTroDescription)
private val View.containerRowSyteTro: View get() = findViewById(R.id.containerRowSyteTro)

class SyteTroAdapter(
    val onProviderClinicsSelectedListener: OnClinicSelectedListener
) : RecyclerView.Adapter<SyteTroAdapter.SyteTroViewHolder>() {

    // -1 means no row is selected; a row shows as expanded only when it matches this value and
    // expanded is true.
    var selectedPosition = -1
    var expanded = false

    // Assigning a new list does not notify the view, so the caller must call notifyDataSetChanged
    // afterwards.
    var items: List<SyteTroSection> = mutableListOf()

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyteTroViewHolder {
        val binding = DataBindingUtil.inflate<RowSyteTroItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_preventive_check_item,
            parent,
            false
        )

        val holder = SyteTroViewHolder(
            viewDataBinding = binding,
            onProviderClinicsSelectedListener = onProviderClinicsSelectedListener
        )

        return holder
    }

    override fun onBindViewHolder(holder: SyteTroViewHolder, position: Int) {
        // Se expande
        if (selectedPosition == position && expanded) {
            holder.itemView.imageViewArrow.setImageResource(R.drawable.ui_kit_ic_arrow_up_blue)
            holder.itemView.rowSyteTroRecyclerItems.visibility = View.VISIBLE
            holder.itemView.rowSyteTroDescription.visibility = View.VISIBLE
        } else {
            holder.itemView.imageViewArrow.setImageResource(R.drawable.ui_kit_ic_arrow_down_blue)
            holder.itemView.rowSyteTroRecyclerItems.visibility = View.GONE
            holder.itemView.rowSyteTroDescription.visibility = View.GONE
        }

        // A new listener is made on every bind to capture the current position, so a recycled
        // holder toggles the row it now shows.
        holder.itemView.containerRowSyteTro.setOnClickListener(RowToggleListener(this, position))
        val item = items[position]
        // generated BR ids of the layout's variables
        holder.viewDataBinding.setVariable(187, item)
        // The variables are set before executePendingBindings so that the layout shows this item
        // at once rather than on the next frame.
        holder.viewDataBinding.setVariable(190, holder.subAdapter)
        holder.viewDataBinding.executePendingBindings()

        val adapter = holder.subAdapter
        // sections must be non-null or the !! throws; the holder reuses its sub adapter, so the
        // list is replaced on each bind.
        adapter.items = item.sections!!
        adapter.notifyDataSetChanged()

        val description = items[position].description
        // The spans are applied only when a description exists, and then subTitle and notes must
        // also be non-null or the !! throws.
        if (description != null) {
            holder.itemView.rowSyteTroDescription.setBoldPartsSpan(
                items[position].subTitle!!,
                items[position].notes!!.toTypedArray()
            )
            // The description text becomes the clickable link and is also the string sent to
            // onClinicSelected.
            holder.itemView.rowSyteTroDescription.setSpannableLink(
                Pair(description, ClinicClickListener(description, this, holder, position))
            )
        }
    }


    class SyteTroViewHolder(
        val viewDataBinding: RowSyteTroItemBinding,
        onProviderClinicsSelectedListener: OnClinicSelectedListener
    ) : RecyclerView.ViewHolder(viewDataBinding.root) {
        /**
         * Each holder owns one sub adapter, created with the holder and kept across rebinds.
         */
        val subAdapter: SyteTroSubAdapter = SyteTroSubAdapter(R.layout.row_preventive_check_sub_item, onProviderClinicsSelectedListener)
    }
}
