/*
 * Click listener whose only effect is closing the given dialog fragment.
 */
package app.service.list

import android.view.View
import app.ui.dialog.LayoutDialogFragment

class DismissDialogClickListener(val dialog :LayoutDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
    }

}
