/*
 * Shows the NPS options as data-bound rows. Each row is bound to one entry of options and, when
 * tapped, selects its own position. Every holder shares the one view model given to the adapter.
 * Assigning or changing options does not refresh the list by itself.
 */
package app.ui.nps.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.ui.viewobject.IconViewObject
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.nps.form.NpsViewModel

class NpsOptionsAdapter(private val viewModel: NpsViewModel) :
    RecyclerView.Adapter<NpsOptionsAdapter.NpsOptionViewHolder>() {
    var options = mutableListOf<IconViewObject>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = NpsOptionViewHolder(
        DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.row_nps_options,
            parent,
            false
        ),
        viewModel
    )

    override fun onBindViewHolder(holder: NpsOptionViewHolder, position: Int) {
        val optionViewObject = options[position]

        // executePendingBindings applies the binding now, so a recycled row shows this option
        // before it is drawn rather than its previous one.
        holder.binding.setVariable(153, optionViewObject)
        holder.binding.executePendingBindings()

        // A fresh listener is set on each bind because the position it captures changes when the
        // holder is recycled.
        holder.binding.root.setOnClickListener(NpsOptionClickListener(holder, position))
    }

    override fun getItemCount() = options.size

    class NpsOptionViewHolder(
        val binding: ViewDataBinding,
        val viewModel: NpsViewModel
    ) : RecyclerView.ViewHolder(binding.root)
}
