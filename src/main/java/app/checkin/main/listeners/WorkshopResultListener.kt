/*
 * Reads a Workshop from the "WORKSHOP" key of a result Bundle and, when one is found, stores it in
 * the check-in view model and shows the selected view instead of the placeholder.
 */
package app.checkin.main.listeners

import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultCallback
import com.seldetra.entities.Workshop
import com.seldetra.seldetra_belrodex.ui.checkin.main.CheckInMainActivity

class WorkshopResultListener<O>(private val activity: CheckInMainActivity): ActivityResultCallback<O> {

    override fun onActivityResult(result: O) {
        // O must be a Bundle or null, since any other type fails this cast, and a null result
        // changes nothing.
        val bundle = result as Bundle?
        if (bundle != null) {
            val workshop = bundle.getParcelable<Workshop>("WORKSHOP")
            if (workshop != null) {
                val viewModel = activity.checkInViewModel
                viewModel.workshopObserver.set(workshop)
                viewModel.workshopPlaceholderVisibility.set(View.GONE)
                viewModel.selectedWorkshopVisibility.set(View.VISIBLE)
            }
        }
    }
}
