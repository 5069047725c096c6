package app.warranty.list

import android.view.View
import app.dialog.LayoutDialog

class ResetOnClickListener(val owner: LayoutDialog) : View.OnClickListener {
    override fun onClick(button: View) {
        // Any click on the view closes the dialog.
        owner.dismiss()
    }

}
