package app.insurance.cards.renewal

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.databinding.UiRecyclerItemVehicleRenewalBinding
import app.dialog.ItemListAdapter
import com.seldetra.entities.Product
import com.seldetra.entities.sales.renewal.InsuranceTypeWithRenewal

class RenewalViewHolder(
    val binding: UiRecyclerItemVehicleRenewalBinding,
    val onRenewClick: (InsuranceTypeWithRenewal, Product) -> Unit
) : RecyclerView.ViewHolder(binding.root), ItemListAdapter.Bindable<InsuranceToRenew> {
    /**
     * Views are hidden first, so a recycled row does not keep visibility set for an earlier item.
     */
    override fun bind(item: InsuranceToRenew) {
        binding.descriptionText.visibility = View.GONE
        binding.badgesView.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.titleText.setOnClickListener(null)
        binding.badgesView.badgeText = item.stateMessage
        binding.valueText.text = item.iconItem.subtitle
        binding.iconImage.setImageResource(item.iconItem.icon)
        if (item.iconItem.title != null) {
            binding.descriptionText.text = item.iconItem.title
            binding.descriptionText.visibility = View.VISIBLE
        }
        // Without policyInfo, only the icon, the texts and the stateMessage badge text are set;
        // the badge and the button stay hidden.
        item.policyInfo?.run {
            if (item.hasBadge) {
                // Replaces the stateMessage text; with 5 remaining days it reads "Vence en (5)
                // días".
                binding.badgesView.badgeText = "Vence en (" + product.remainingDays() + ") días"
                binding.badgesView.visibility = View.VISIBLE
            }
            if (item.hasButton && onRenewClick != null) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.setOnClickListener(
                    RenewalClickListener(this, binding, this@RenewalViewHolder, item)
                )
            }
        }
    }

}
