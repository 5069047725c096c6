/*
 * Forwards a click on the next button to the fragment's prepareAndSendRefund between CallbackCore
 * c and e calls. The finally block keeps e paired with c even when sending throws.
 */
package ui.refund.personaldata

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.ui.refund.steps.personaldata.PersonalDataReviewFragment

class PersonalDataNextClickListener(private val fragment: PersonalDataReviewFragment) : View.OnClickListener {
  override fun onClick(v: View) {
    val type = CallbackCore.ListenerActionType.Clicked
    CallbackCore.c(type, v)
    try {
      fragment.prepareAndSendRefund()
    } finally {
      CallbackCore.e(type)
    }
  }
}
