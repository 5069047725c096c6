/*
 * Reads the selected position from an activity result Bundle and passes it to the view model's
 * selectedCoverage. A null result is ignored.
 */
package ui.refund.products

import android.os.Bundle
import com.seldetra.seldetra_belrodex.ui.refund.steps.products.ProductsFragment

class ProductsOptionSelectedCallback<O>(private val fragment: ProductsFragment) : androidx.activity.result.ActivityResultCallback<O> {
  override fun onActivityResult(result: O) {
    val bundle = result as Bundle?
    if (bundle == null) {
      return
    }
    // A missing key reads as 0, the first option.
    val position = bundle.getInt(name)
    fragment.refundViewModel.selectedCoverage(position)
  }

  companion object {

    private val name = "OPTION_SELECTED_POSITION"
  }
}
