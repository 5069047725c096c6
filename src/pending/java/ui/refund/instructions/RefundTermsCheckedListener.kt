package ui.refund.instructions

import android.widget.CompoundButton
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity

class RefundTermsCheckedListener(private val fragment: RefundInstructionsFragment) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    val refundActivity = fragment.activity as RefundActivity
    // A positive default tracking policies id keeps the start button enabled whatever the checkbox
    // state is.
    if (refundActivity.refundData.defaultTrackingPoliciesId > 0) {
      fragment.refundInstructionsBinding.buttonStartRefund.isEnabled = true
    } else {
      fragment.refundInstructionsBinding.buttonStartRefund.isEnabled = buttonView.isChecked
    }
  }
}
