package app.payment.dues.change

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class ToggleClickListener(val owner: LayoutDialogFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        // Calls toggle with both flags false, like ActionButtonListener.
        owner.toggle(false, false)
    }
}
