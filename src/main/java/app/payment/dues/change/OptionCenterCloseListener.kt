/*
 * Dismisses the given option sheet when its close view is clicked.
 */
package app.payment.dues.change

import android.view.View

class OptionCenterCloseListener(
    private val sheet: OptionCenterSheet<*>
): View.OnClickListener {
    override fun onClick(view: View) {
        sheet.dismiss()
    }
}
