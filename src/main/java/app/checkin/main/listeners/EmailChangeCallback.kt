/*
 * Calls the owner's updateApproveEnabled on every property change, whichever observable or
 * property fired.
 */
package app.checkin.main.listeners

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.checkin.main.CheckInViewModel

class EmailChangeCallback(private val owner: CheckInViewModel): Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        owner.updateApproveEnabled()
    }
}
