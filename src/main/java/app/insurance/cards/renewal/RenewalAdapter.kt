/*
 * Lists InsuranceToRenew entries through the ItemListAdapter base, with one row layout for every
 * item. Each row's view holder is inflated with data binding and receives onRenewClick, which it
 * calls with the policy's insurance type and product when the renew action is used.
 */
package app.insurance.cards.renewal

import androidx.databinding.DataBindingUtil
import android.view.LayoutInflater
import android.view.ViewGroup
import app.databinding.UiRecyclerItemVehicleRenewalBinding
import app.dialog.ItemListAdapter
import com.seldetra.entities.Product
import com.seldetra.entities.sales.renewal.InsuranceTypeWithRenewal
import com.seldetra.seldetra_belrodex.R

class RenewalAdapter(
    list: List<InsuranceToRenew>,
    val onRenewClick: (InsuranceTypeWithRenewal, Product) -> Unit
) : ItemListAdapter<InsuranceToRenew>(list) {
    override fun getViewType(position: Int, item: InsuranceToRenew): Int =
        R.layout.ui_recycler_item_vehicle_renewal

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int) =
        RenewalViewHolder(
            DataBindingUtil.inflate<UiRecyclerItemVehicleRenewalBinding>(LayoutInflater.from(parent.context), R.layout.ui_recycler_item_vehicle_renewal, parent, false),
            onRenewClick
        )
}
