package ui.refund.products

import com.seldetra.entities.ProductRefund
import com.seldetra.seldetra_belrodex.ui.refund.steps.products.ProductsFragment
import i4.r.x

class ProductListObserver<T>(private val listener: ProductsFragment) : x<T> {
  override fun onChanged(o: T) {
    val list = o as MutableList<ProductRefund>
    // Clearing first makes each emission replace the treatments instead of appending to them.
    listener.refundViewModel.treatments.clear()
    listener.refundViewModel.treatments.addAll(list)
  }
}
