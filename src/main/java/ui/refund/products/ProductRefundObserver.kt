/*
 * Replaces the view model's coverages with each emitted list of CoverageRefund, clearing before
 * adding so entries from an earlier emission never remain.
 */
package ui.refund.products

import com.seldetra.entities.ProductRefund
import com.seldetra.seldetra_belrodex.ui.refund.steps.products.ProductsFragment
import androidx.lifecycle.Observer

class ProductRefundObserver<T>(refund: ProductRefund, private val listener: ProductsFragment) : Observer<T> {

  override fun onChanged(value: T) {
    val list = value as MutableList<com.seldetra.entities.CoverageRefund>?
    listener.refundViewModel.coverages.clear()
    listener.refundViewModel.coverages.addAll(list!!)
  }
}
