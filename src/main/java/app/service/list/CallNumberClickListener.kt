/*
 * Closes the dialog, then dials the number_seldetra string resource through the setup's fragment
 * callPhone, which also logs an analytics event.
 */
package app.service.list

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.insurance.services.PlatesEmptyDialogSetup

class CallNumberClickListener(val fragment: PlatesEmptyDialogSetup, val dialog :LayoutDialogFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialog.dismiss()
        fragment.fragment.callPhone(fragment.fragment.getString(R.string.number_seldetra))
    }
}
