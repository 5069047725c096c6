package ui.refund.instructions

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity

class StartRefundClickListener(private val fragment: RefundInstructionsFragment) : View.OnClickListener {
  override fun onClick(v: View) {
    val type = CallbackCore.ListenerActionType.Clicked
    CallbackCore.c(type, v)
    // The finally block keeps CallbackCore.e paired with c even if goToNextStep throws.
    try {
      (fragment.activity as RefundActivity).goToNextStep()
    } finally {
      CallbackCore.e(type)
    }
  }
}
