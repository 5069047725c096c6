package ui.refund.instructions

import android.widget.CompoundButton
import com.seldetra.seldetra_belrodex.ui.refund.RefundActivity

class RefundTermsCheckedListener(private val fragment: RefundInstructionsFragment) : CompoundButton.OnCheckedChangeListener {
  override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
    val refundActivity = fragment.activity as RefundActivity
    // A refund already under way (a step reached) keeps the start button enabled whatever the
    // checkbox state is.
    if (refundActivity.refund.amount > 0) {
      fragment.refundInstructionsBinding.continueButton.isEnabled = true
    } else {
      fragment.refundInstructionsBinding.continueButton.isEnabled = buttonView.isChecked
    }
  }
}
