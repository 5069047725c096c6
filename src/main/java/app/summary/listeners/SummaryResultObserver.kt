/*
 * On every emitted value, sends an approve-budget analytics event built from the procedure's plate
 * number and the user's digital id. It then launches the activity's resultLauncher with a null
 * input.
 */
package app.summary.listeners

import app.assistance.sel.question.trackAction
import com.seldetra.seldetra_belrodex.ui.approval.summary.SummaryActivity
import androidx.lifecycle.Observer

class SummaryResultObserver<T>(private val activity: SummaryActivity) : Observer<T> {

    override fun onChanged(t: T) {
        // This event omits the journey-name key.
        activity.run {
            // Analytics event for the approved budget
            val data = HashMap<String, String>()
            data["app.event.name"] = "trackApproveBudget"
            data["app.plate.number"] = procedure.plateNumber
            data["app.user.digitalid"] = user.digitalId
            trackAction("Aprobacion Presupuesto", data)
        }
        activity.run {
            // Opens the congratulations screen
            resultLauncher.launch(null)
        }
    }
}
