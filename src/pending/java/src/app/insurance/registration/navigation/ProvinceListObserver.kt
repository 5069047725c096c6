/*
 * On each emitted list of locations, stores a mutable copy on the owner's fragment as provinces
 * and shows their descriptions as the province picker's options. A null emission is ignored and
 * leaves the earlier list and options in place.
 */
package app.insurance.registration.navigation

import androidx.lifecycle.Observer
import app.insurance.model.Location
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.CompleteRegistrationFragmentInitDropdown1

internal class ProvinceListObserver<T>(private val owner: CompleteRegistrationFragmentInitDropdown1) : Observer<List<Location>> {

    override fun onChanged(t: List<Location>?) {
        t?.let { list ->
            owner.fragment.provinces = list.toMutableList()
            // map keeps the list order, so picker option i matches provinces[i]; for example, the
            // first description shown belongs to the first location.
            owner.fragment.provincePicker.setOptions(list.map { it.description }.toTypedArray())
        }
    }

}
