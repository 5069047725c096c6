/*
 * Replaces the view model's treatments with each emitted list, cast to Treatment entries, clearing
 * first so no earlier entry remains.
 */
package ui.refund.products

import com.seldetra.entities.ProductRefund
import com.seldetra.seldetra_belrodex.ui.refund.steps.products.ProductsFragment
import androidx.lifecycle.Observer

class ProductListObserver<T>(private val listener: ProductsFragment) : Observer<T> {
  override fun onChanged(value: T) {
    val list = value as MutableList<com.seldetra.entities.Treatment>
    listener.refundViewModel.treatments.clear()
    listener.refundViewModel.treatments.addAll(list)
  }
}
