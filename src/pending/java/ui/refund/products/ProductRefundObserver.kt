package ui.refund.products

import com.seldetra.entities.ProductRefund
import com.seldetra.seldetra_belrodex.ui.refund.steps.products.ProductsFragment
import i4.r.x

class ProductRefundObserver<T>(refund: ProductRefund, private val listener: ProductsFragment) : x<T> {

  override fun onChanged(o: T) {
    val list = o as MutableList<ProductRefund>?
    listener.refundViewModel.coverages.clear()
    // Coverages are replaced, not merged, so only the latest list remains.
    listener.refundViewModel.coverages.addAll(list!!)
  }
}
