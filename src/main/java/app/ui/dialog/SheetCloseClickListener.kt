/*
 * Dismisses the OptionListSheet it was given when clicked; OptionListSheet attaches it to its back
 * button.
 */
package app.ui.dialog

import android.view.View

class SheetCloseClickListener(
    private val owner: OptionListSheet<*>
) : View.OnClickListener {
    override fun onClick(v: View?) {
        owner.dismiss()
    }
}
