/*
 * On each enabled-flag change, attaches a fresh InsuranceNotActiveObserver to the plate LiveData
 * under the fragment's view lifecycle, after removing the observer it attached before.
 */
package app.home.adapters

import androidx.lifecycle.Observer
import com.seldetra.seldetra_belrodex.ui.home.HomeFragment
import com.seldetra.seldetra_belrodex.ui.workshop.preview.PlateViewModel

class PlateEnabledObserver<T>(
    private val fragment: HomeFragment
) : Observer<Boolean> {
    private var detachPrevious: (() -> Unit)? = null

    override fun onChanged(enabled: Boolean) {
        // Detaching first leaves only one InsuranceNotActiveObserver, so an older enabled value
        // cannot still show the dialog.
        detachPrevious?.invoke()
        val plates = (fragment.plateViewModel.value as PlateViewModel)
                .observePlates()
        val observer = InsuranceNotActiveObserver(fragment, enabled)
        plates.observe(fragment.viewLifecycleOwner, observer)
        // The closure captures this call's LiveData and observer, so the next call removes exactly
        // these.
        detachPrevious = { plates.removeObserver(observer) }
    }
}
