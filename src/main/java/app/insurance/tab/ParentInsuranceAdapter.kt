/*
 * Lists insurance groups. Each row holds its own ProductAdapter, which is refilled with that
 * group's products on every bind.
 */
package app.insurance.tab

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.model.InsuranceGroup
import com.seldetra.seldetra_belrodex.R

class ParentInsuranceAdapter(
    private val onProductSelectedListener: ProductAdapter.OnProductSelectedListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced wholesale by InsuranceFragment, which then calls notifyDataSetChanged.
     */
    var insurances = emptyList<InsuranceGroup>()


    override fun getItemCount() = insurances.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ParentViewHolder).let {
            val insurance = insurances[position]
            // Bind the group and its child product adapter to the row layout
            it.viewDataBinding.setVariable(117, insurance)
            it.viewDataBinding.setVariable(203, it.productAdapter)
            it.viewDataBinding.executePendingBindings()
            // insurance is set before notifyDataSetChanged because ProductAdapter binds nothing
            // while it is null.
            it.productAdapter.insurance = insurance
            it.productAdapter.products = insurance.products
            it.productAdapter.notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.row_parent_insurances,
            parent,
            false
        )
        return ParentViewHolder(binding, onProductSelectedListener)
    }


    class ParentViewHolder(
        val viewDataBinding: ViewDataBinding,
        onProductSelectedListener: ProductAdapter.OnProductSelectedListener
    ) : RecyclerView.ViewHolder(viewDataBinding.root) {
        /**
         * Built once per holder with the row's context and kept across recycling, so each bind
         * overwrites its data.
         */
        val productAdapter = ProductAdapter(onProductSelectedListener, viewDataBinding.root.context)
    }
}
