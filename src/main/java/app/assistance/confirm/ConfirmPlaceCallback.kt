/*
 * Receives an activity result, takes a place from the returned Bundle, stores it on
 * ConfirmFragment and refreshes the fragment's binding so the place is shown.
 */
package app.assistance.confirm

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import com.seldetra.entities.Place
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.ConfirmFragment

internal class ConfirmPlaceCallback<O>(private val fragment: ConfirmFragment) :
    ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        (result as Bundle?)?.let { bundle ->
            bundle.getParcelable<Place?>("ASSISTANCE_PLACE")?.let {
                fragment.place = it
            }
            // This runs even when the bundle has no place, in which case the binding shows the
            // fragment's existing place.
            fragment.binding.place = fragment.place
            fragment.binding.executePendingBindings()
        }
    }
}
