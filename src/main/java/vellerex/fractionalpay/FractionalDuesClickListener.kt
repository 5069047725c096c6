/*
 * Handles a click on the fragment's submit button. It locks back navigation and the dues selector,
 * then asks the view model to submit, between the paired Dynatrace Clicked callbacks.
 */
package vellerex.fractionalpay

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.dynatrace.android.callback.CallbackCore.ListenerActionType
import com.seldetra.seldetra_belrodex.ui.vellerex.plans.PlansActivity

class FractionalDuesClickListener(private val fragment: FractionalPayFragment) : View.OnClickListener {
    override fun onClick(view: View?) {
        CallbackCore.c(ListenerActionType.Clicked, view)
        try {
            (fragment.activity as PlansActivity).backEnabled = false
            fragment.requireBinding().priceInput.isEnabled = false
            fragment.viewModel.onSubmit()
        } finally {
            // Runs in finally, so this call is made even when a step above throws.
            CallbackCore.e(ListenerActionType.Clicked)
        }
    }
}
