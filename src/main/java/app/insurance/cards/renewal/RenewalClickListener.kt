/*
 * Click handler for a renewal row: reports the policy's type and product through the view holder's
 * onRenewClick, then shows the badge when the item has one.
 */
package app.insurance.cards.renewal

import android.view.View
import app.databinding.UiRecyclerItemVehicleRenewalBinding

class RenewalClickListener(
    val info: PolicyRenewalInfo,
    val binding: UiRecyclerItemVehicleRenewalBinding,
    val holder: RenewalViewHolder,
    val item: InsuranceToRenew
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.onRenewClick(info.typeInsurance, info.product)
        if (item.hasBadge) {
            binding.badgesView.visibility = View.VISIBLE
        }
        item.policyInfo?.let { policyInfo ->
            if (item.hasButton && holder.onRenewClick != null) {
                binding.titleText.visibility = View.VISIBLE
                binding.titleText.setOnClickListener {
                    holder.onRenewClick(policyInfo.typeInsurance, policyInfo.product)
                }
            }
        }
    }
}
