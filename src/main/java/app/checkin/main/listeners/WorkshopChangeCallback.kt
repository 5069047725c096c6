/*
 * Calls the owner's updateApproveEnabled on each property change, without reading the sender or
 * property id.
 */
package app.checkin.main.listeners

import androidx.databinding.Observable
import com.seldetra.seldetra_belrodex.ui.checkin.main.CheckInViewModel

class WorkshopChangeCallback(private val owner: CheckInViewModel): Observable.OnPropertyChangedCallback() {

    override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
        owner.updateApproveEnabled()
    }
}
