/*
 * Lists the SyteTroGroup entries of one section, and each row hosts its own SyteTroUnitAdapter for
 * the group's units. onBindViewHolder sets the binding variables and refreshes the nested unit
 * list. It then shows a highlighted title when one exists and clears the margins of the last row.
 * The clinic listener is passed on unchanged to every unit adapter.
 */
package ui.sytetro.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.assistance.sel.question.setHighlightedText
import app.databinding.RowPreventiveCheckSubItemBinding
import app.sytetro.clinic.SyteTroGroup
import app.res.ids.setMargins
import com.seldetra.seldetra_belrodex.R
import android.widget.TextView

// Views of the row layout, found by id
private val View.rowSyteTroSubItemTitle: TextView get() = findViewById(R.id.rowSyteTroSubItemTitle)
private val View.containerRowSyteTro: View get() = findViewById(R.id.containerRowSyteTro)

class SyteTroSubAdapter (
    private val layoutId: Int,
    private val onProviderClinicsSelectedListener: OnClinicSelectedListener
) : RecyclerView.Adapter<SyteTroSubAdapter.SyteTroSubViewHolder>() {

    // Replaced by the parent adapter on each bind, and the parent then calls notifyDataSetChanged.
    var items : List<SyteTroGroup> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SyteTroSubViewHolder{
        val binding = DataBindingUtil.inflate<RowPreventiveCheckSubItemBinding>(
            LayoutInflater.from(parent.context),
            layoutId,
            parent,
            false
        )

        val holder = SyteTroSubViewHolder(
            viewDataBinding = binding,
            onProviderClinicsSelectedListener = onProviderClinicsSelectedListener
        )

        return holder
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: SyteTroSubViewHolder, position: Int) {
        val item = items[position]
        // generated BR ids of the layout's variables
        holder.viewDataBinding.setVariable(189, item)
        holder.viewDataBinding.setVariable(192, holder.unitAdapter)
        holder.viewDataBinding.executePendingBindings()

        val adapter = holder.unitAdapter
        // units must be non-null or the !! throws; the holder's unit adapter is reused, so its
        // list is replaced on every bind.
        adapter.items = item.units!!
        adapter.notifyDataSetChanged()

        val title = items[position].title

        // subtitle is required whenever a title is present, because a null subtitle throws at the
        // !!.
        if (title != null){
            holder.itemView.rowSyteTroSubItemTitle.visibility= View.VISIBLE
            holder.itemView.rowSyteTroSubItemTitle.setHighlightedText(
                title,
                items[position].subtitle!!
            )
        }
        // Example: with 3 groups only position 2 gets zero margins, and positions 0 and 1 keep the
        // layout's margins.
        if (position == items.size - 1) {
            holder.itemView.containerRowSyteTro.setMargins(0, 0, 0, 0)
        }
    }


    class SyteTroSubViewHolder(
        val viewDataBinding: RowPreventiveCheckSubItemBinding,
        onProviderClinicsSelectedListener: OnClinicSelectedListener
    ): RecyclerView.ViewHolder(viewDataBinding.root) {
        /**
         * The unit row layout is fixed here, while this adapter's own row layout comes from its
         * constructor.
         */
        val unitAdapter: SyteTroUnitAdapter = SyteTroUnitAdapter(R.layout.row_preventive_check_unit, onProviderClinicsSelectedListener)
    }
}
