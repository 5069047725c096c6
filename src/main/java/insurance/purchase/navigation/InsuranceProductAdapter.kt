/*
 * Shows insurance products as promotional cards in a RecyclerView. Callers fill the public items
 * list directly. Each bound card gets a PromotionalCardClickListener that reaches the purchase
 * callback through the view holder, so a tap passes the item's sales type and URL to that
 * callback.
 */
package insurance.purchase.navigation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RowInsuranceProductBinding
import com.seldetra.entities.sales.store.SalesTypeInsurance
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.store.InsuranceItem

class InsuranceProductAdapter(private val goToProductPurchaseFlow: (type: SalesTypeInsurance, url: String) -> Unit)
	: RecyclerView.Adapter<InsuranceProductAdapter.InsuranceProductViewHolder>() {

	/**
	 * Rows are bound by index, so the order of this list is the on-screen order; the adapter does
	 * not observe changes to it.
	 */
	val items = mutableListOf<InsuranceItem>()

	override fun getItemCount(): Int = items.size

	override fun onBindViewHolder(holder: InsuranceProductViewHolder, position: Int) {
		val item = items[position]
		with(holder.binding) {
			promoCard.uiImageUrl = item.urlImage
			promoCard.titleCardText = item.title
			promoCard.subtitleCardText = item.subtitle
			promoCard.onClickCardListener = (
				PromotionalCardClickListener(
					holder = holder,
					item = item
				)
			)
			// The item's shimmer flag drives the card button's loading state.
			promoCard.setButtonLoading(item.shimmer)
		}
	}

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InsuranceProductViewHolder
		= InsuranceProductViewHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.row_insurance_product, parent, false), goToProductPurchaseFlow)

	class InsuranceProductViewHolder(val binding: RowInsuranceProductBinding, val goToProductPurchaseFlow: (type: SalesTypeInsurance, url: String) -> Unit)
		: RecyclerView.ViewHolder(binding.root)
}
