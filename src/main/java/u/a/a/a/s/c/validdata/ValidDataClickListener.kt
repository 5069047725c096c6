/*
 * Handles taps on the fragment's action button. It puts the button into a busy state, then asks
 * the fragment's view model for a constancy using the coverage's quotation id.
 */
package u.a.a.a.s.c.validdata

import android.view.View
import com.dynatrace.android.callback.CallbackCore

class ValidDataClickListener(
    val fragment: ValidDataFragment
) : View.OnClickListener {

    override fun onClick(v: View?) {
        CallbackCore.c(CallbackCore.ListenerActionType.Clicked, v)
        // The finally block makes the closing CallbackCore call run even if the body throws.
        try {
            // The button stays disabled until the fragment's constancyInsurance or errors observer
            // re-enables it.
            fragment.fragmentValidDataBinding.actionButton.isEnabled = false
            fragment.fragmentValidDataBinding.actionButton.text = ""
            fragment.fragmentValidDataBinding.progressBar.visibility = View.VISIBLE
            fragment.viewModel.getConstancyPay(fragment.coverageFlex.quotationId)
        } finally {
            CallbackCore.e(CallbackCore.ListenerActionType.Clicked)
        }
    }

}
