/*
 * Takes the affiliate list for the products step and decides whether the user must pick an
 * affiliate. An empty list hides the affiliate input and leaves the view model untouched.
 * Otherwise the list replaces the view model's affiliates, and the current user's own entry is
 * looked up by document number.
 */
package ui.refund.products

import android.view.View
import com.seldetra.entities.Affiliate
import com.seldetra.seldetra_belrodex.ui.refund.steps.products.ProductsFragment
import androidx.lifecycle.Observer

class AffiliateListObserver<T>(private val listener: ProductsFragment) : Observer<T> {
  override fun onChanged(value: T) {
    val affiliates = value as MutableList<Affiliate>?
    if (affiliates!!.isEmpty()) {
      listener.binding.affiliateInputLayout.visibility = View.GONE
    } else {
      listener.refundViewModel.affiliates.clear()
      listener.refundViewModel.affiliates.addAll(affiliates)
      var validAffiliate = false
      // affiliates that belong to the current user
      var userAffiliates: List<Affiliate> = ArrayList()
      val user = listener.user
      if (user != null) {
        userAffiliates = listener.refundViewModel.affiliates.filter { it.numberDocument == user.document }
      }
      // Only the user's first matching entry counts, and only when its relationId reads as 0.
      if (!userAffiliates.isEmpty() && userAffiliates[0].relationId.toString() == "0") {
        listener.refundViewModel.affiliate = userAffiliates[0]
        validAffiliate = true
      }

      listener.refundViewModel.affiliateValid.set(validAffiliate)

      // Example: a single affiliate that is the user with relationId 0 skips the picker and
      // selects index 0. Two affiliates, or one invalid one, show the picker instead.
      if (listener.refundViewModel.affiliates.size > 1 || !listener.refundViewModel.affiliateValid.get()) {
        listener.refundViewModel.productView.set(View.VISIBLE)
        listener.refundViewModel.productTypeSelected.set(true)
      } else {
        listener.refundViewModel.productView.set(View.GONE)
        listener.refundViewModel.selectedAffiliateIndex = 0
        listener.refundViewModel.affiliateObservable.set(listener.refundViewModel.affiliates[0])
        listener.refundViewModel.affiliateSelected.set(true)
      }
    }
  }
}
