package app.home.adapters

import androidx.lifecycle.Observer
import com.seldetra.seldetra_belrodex.ui.home.HomeFragment
import com.seldetra.seldetra_belrodex.ui.workshop.preview.PlateViewModel

class PlateEnabledObserver<T>(
    private val fragment: HomeFragment
) : Observer<Boolean> {
    /**
     * Every change attaches a new observer to the plates stream, tied to the view lifecycle and
     * holding the current flag.
     */
    override fun onChanged(enabled: Boolean) {
        (fragment.plateViewModel.value as PlateViewModel)
                .observePlates()
            .observe(fragment.viewLifecycleOwner,
                InsuranceNotActiveObserver(fragment, enabled)
            )
    }
}
