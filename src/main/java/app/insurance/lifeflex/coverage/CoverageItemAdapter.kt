/*
 * Shows a fixed list of parameter rows for one coverage. Each row is inflated from a data-binding
 * layout and filled by setting one binding variable to its item. The parent adapter builds a new
 * instance for each coverage row it binds, assigns items and then notifies it, because assigning
 * items here does not refresh the list.
 */
package app.insurance.lifeflex.coverage

import com.seldetra.seldetra_belrodex.R
import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ParameterInsuranceBinding
import com.seldetra.entities.bravotia.ParameterInsurance

class CoverageItemAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing this list does not notify observers, so the caller must call notifyDataSetChanged
     * afterwards.
     */
    var items: List<ParameterInsurance> = arrayListOf()

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only returns ItemViewHolder.
        val viewHolder = holder as ItemViewHolder
        val item = items[position]
        // 156 is the data binding variable id of the row's parameter
        viewHolder.binding.setVariable(156, item)
    }

    class ItemViewHolder(
        val binding: ParameterInsuranceBinding
    ) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        return ItemViewHolder(
            DataBindingUtil.inflate<ParameterInsuranceBinding>(layoutInflater, R.layout.ui_kit_row_coverage_item_life_flex, parent, false)
        )
    }
}
