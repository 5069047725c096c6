/*
 * Reads the result bundle from the filter configuration screen and copies its four selected option
 * indexes into the refund tracing view model. Once they are stored, it launches ConfigResultAction
 * on the activity's lifecycle scope. Because the assignments come first, the action can read the
 * new values.
 */
package app.refund.tracing.adapter

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback
import androidx.lifecycle.lifecycleScope
import app.assistance.sel.question.launchCoroutine
import com.seldetra.seldetra_belrodex.ui.refund.tracing.ConfigResultAction
import com.seldetra.seldetra_belrodex.ui.refund.tracing.RefundTracingActivity

class ConfigResultCallback(
    private val activity: RefundTracingActivity,
) : ActivityResultCallback<Bundle?> {

    override fun onActivityResult(result: Bundle?) {
        // A null result changes no filter and launches nothing.
        if (result != null) {
            // Bundle.getInt returns 0 for a missing key, so an option absent from the bundle
            // becomes index 0.
            val insuranceIndex = result.getInt("OPTION_SELECTED_INSURANCE")
            val insuredIndex = result.getInt("OPTION_SELECTED_INSURED")
            val statusIndex = result.getInt("OPTION_SELECTED_STATUS")
            val timeIndex = result.getInt("OPTION_SELECTED_TIME")
            // Store the chosen filters before reloading the list
            activity.viewModel.apply {
                selectedInsured = insuredIndex
                selectedInsurance = insuranceIndex
                selectedTime = timeIndex
                selectedStatus = statusIndex
                // The block is started on the activity's lifecycleScope, whose jobs are cancelled
                // when the activity is destroyed.
                activity.lifecycleScope.launchCoroutine(
                    block = ConfigResultAction(
                        activity = activity,
                    ),
                )
            }
        }
    }

}
