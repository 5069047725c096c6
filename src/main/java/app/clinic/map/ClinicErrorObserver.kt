/*
 * Forwards each non-null emitted value to the map fragment's handleError. Null is ignored, and a
 * non-Throwable value fails the cast.
 */
package app.clinic.map

import androidx.lifecycle.Observer
import com.seldetra.seldetra_belrodex.ui.search.clinic.search.fragment.map.ClinicMapFragment

class ClinicErrorObserver<T>(private val fragment: ClinicMapFragment) : Observer<T> {
    override fun onChanged(error: T?) {
        val throwable = error as Throwable?
        if (throwable != null) {
            fragment.handleError(throwable)
        }
    }
}
