/*
 * On any emitted value, opens the congratulations screen for the activity's budget and procedure,
 * then sends an approve-budget analytics event, then finishes the activity.
 */
package app.approval.listeners

import app.assistance.sel.question.trackAction
import com.seldetra.seldetra_belrodex.ui.approval.congrats.CongratsApprovalActivity
import com.seldetra.seldetra_belrodex.ui.approval.main.ApprovalMainActivity
import androidx.lifecycle.Observer

class ApprovalCongratsObserver<T> (private val activity: ApprovalMainActivity) : Observer<T> {

    /**
     * The value t is ignored, and each emission repeats all three steps, so a second emission
     * starts another congratulations screen.
     */
    override fun onChanged(t: T) {
        activity.startActivity(
            CongratsApprovalActivity.createIntent(
                activity,
                activity.budget, activity.procedure
            )
        )
        // Analytics event for the approved budget
        val data = HashMap<String, String>()
        data["app.event.name"] = "trackApproveBudget"
        data["app.plate.number"] = activity.procedure.plateNumber
        data["app.user.digitalid"] = activity.user.digitalId
        data["app.journey.name"] = "Siniestros"
        trackAction("Aprobacion Presupuesto", data)
        // Finishing after startActivity leaves the new screen in place of this one on the back
        // stack.
        activity.finish()
    }
}
