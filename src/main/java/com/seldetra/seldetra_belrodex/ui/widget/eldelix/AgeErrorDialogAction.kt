/*
 * Looks up each view of the dialog's mView by id, then sets the icon, title, description and
 * accept label from the fragment's string resources and attaches a click listener to the close
 * icon and to the accept button.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R
import eldelix.EldeLixFragment
import unnamed.SheetHideClickListener

/**
 * Fills the shared dialog_seldetra layout with age error content.
 */
class AgeErrorDialogAction(
    private val fragment: EldeLixFragment,
) : (LayoutDialogFragment) -> Unit {
    override fun invoke(dialog: LayoutDialogFragment) {
        // Close and accept both get a SheetHideClickListener with this dialog: 0 for the close
        // icon, 1 for the accept button below, so that first argument is all that tells the two
        // taps apart.
        dialog.mView.findViewById<ImageView>(R.id.dialog_close).setOnClickListener(
            SheetHideClickListener(0, dialog)
        )
        dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).apply {
            text = fragment.getString(R.string.error_insurance_min_age_title)
        }
        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).apply {
            text = fragment.getString(R.string.error_insurance_max_age_body)
        }
        dialog.mView.findViewById<Button>(R.id.dialog_btn_accept).apply {
            text = fragment.getString(R.string.go_to_home)
        }
        // The accept button is looked up again, this time as a plain View to attach the listener.
        // It is the same view whose text was set just above.
        dialog.mView.findViewById<View>(R.id.dialog_btn_accept).apply {
            setOnClickListener(
                SheetHideClickListener(1, dialog)
            )
        }
    }
}
