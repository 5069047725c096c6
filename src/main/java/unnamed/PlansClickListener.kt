/*
 * Handles the two PlanFragment buttons. Id 0 moves the hosting PlansActivity to a new
 * VehicularFragment. Id 1 tracks the purchase, sets RESULT_OK with a reset extra and finishes the
 * activity. Each branch calls CallbackCore.c first and CallbackCore.e in finally, so e runs even
 * when the action throws.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import app.plan.fragment.PlanFragment
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.coverage.step01.VehicularFragment

/**
 * Click listener for PlanFragment buttons: id picks the action and receiver must be a
 * PlanFragment.
 */
class PlansClickListener(
    val id: Int,
    val receiver: Any
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        when (id) {
            0 -> {
                CallbackCore.c(type, v)
                try {
                    // This throws if the fragment's activity is not a PlansActivity, including
                    // when getActivity() returns null.
                    val activity = (receiver as PlanFragment).getActivity() as PlansActivity
                    activity.showFragment(VehicularFragment())
                } finally {
                    CallbackCore.e(type)
                }
            }
            1 -> {
                CallbackCore.c(type, v)
                try {
                    PlanFragment.trackPurchase(receiver as PlanFragment)
                    val data = Intent()
                    data.putExtra("INDENTIFIER_DATA_NEW_CAR", "reset")
                    // Each activity call is skipped when the fragment has no activity. setResult
                    // must come before finish, or the caller does not receive the result.
                    val activity = (receiver as Fragment).getActivity()
                    if (activity != null) {
                        activity.setResult(Activity.RESULT_OK, data)
                    }
                    val activity2 = (receiver as Fragment).getActivity()
                    if (activity2 != null) {
                        activity2.finish()
                    }
                } finally {
                    CallbackCore.e(type)
                }
            }
            else -> {
                // Ids other than 0 and 1 throw NullPointerException.
                throw NullPointerException()
            }
        }
    }
}
