/*
 * Fills a layout dialog that tells the user no plate was found. Close dismisses the dialog, the
 * icon and texts are set from resources, and the accept button is relabelled as a call action. It
 * runs as the dialog's setup function, so mView must already be inflated when it is invoked.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.services

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.service.list.CallNumberClickListener
import app.service.list.DismissDialogClickListener
import app.service.list.ServiceFragment
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R

class PlatesEmptyDialogSetup(val fragment: ServiceFragment) : Function1<LayoutDialogFragment, Unit> {

    override fun invoke(dialog: LayoutDialogFragment) {
        dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(DismissDialogClickListener(dialog))
        dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_plate_user_surprice)
        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
            fragment.getString(R.string.plate_not_found)
        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = fragment.getString(R.string.call_the_central)
        // Strings come from the fragment, so the fragment must still be attached to a context when
        // this runs.
        dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept).run {
            text = fragment.getString(R.string.call)
            setOnClickListener(CallNumberClickListener(this@PlatesEmptyDialogSetup,dialog))
        }
    }

}
