/*
 * Reacts to a plate list emitted as Any?: a non-empty list stores its first plate's number on the
 * activity and starts inspection validation for the whole list, while null or empty lists show the
 * loaded state.
 */
package app.account.congratulation

import androidx.lifecycle.Observer
import com.seldetra.entities.Plate
import com.seldetra.seldetra_belrodex.ui.account.congratulation.AccountCongratulationActivity

class PlateListObserver(
    private val activity: AccountCongratulationActivity
) : Observer<Any?> {
    override fun onChanged(t: Any?) {
        // The nullable cast lets a null emission through, so it reaches the loaded state below.
        val plateList = t as List<Plate>?
        if (plateList != null) {
            if (plateList.isNotEmpty()) {
                activity.plate = plateList[0].plateNumber
                activity.assistantViewModel.executeWithoutDispatcher { activity.assistantViewModel.validateUserInspection(plateList) }
            } else {
                activity.showLoadedState()
            }
        } else {
            activity.showLoadedState()
        }
    }
}
