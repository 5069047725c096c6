/*
 * On each emitted list of locations, stores a mutable copy on the owner's fragment as districts
 * and shows their descriptions as the district picker's options. A null emission is ignored and
 * leaves the earlier list and options in place.
 */
package app.insurance.registration.navigation

import androidx.lifecycle.Observer
import app.insurance.model.Location
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.CompleteRegistrationFragmentInitDropdown2

internal class DistrictListObserver<T>(private val owner: CompleteRegistrationFragmentInitDropdown2) : Observer<List<Location>> {

    override fun onChanged(t: List<Location>?) {
        t?.let { list ->
            owner.fragment.districts = list.toMutableList()
            // map keeps the list order, so picker option i matches districts[i]; for example, the
            // second description shown belongs to the second location.
            owner.fragment.districtPicker.setOptions(list.map { it.description }.toTypedArray())
        }
    }

}
