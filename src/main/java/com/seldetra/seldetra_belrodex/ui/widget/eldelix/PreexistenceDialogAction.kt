/*
 * Fills dialog_seldetra with the can_not_continue_ami title and description. All lookups run
 * inside mView.run, so findViewById resolves against the dialog's view. Close and accept both get
 * a CloseClickListener given this action and the dialog, 0 for close and 1 for accept. Accept is
 * looked up as an AppCompatButton and its label is not changed.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R
import eldelix.EldeLixFragment
import unnamed.CloseClickListener

class PreexistenceDialogAction(
    private val fragment: EldeLixFragment,
) : (LayoutDialogFragment) -> Unit {
    override fun invoke(dialog: LayoutDialogFragment) {
        dialog.mView.run {
            findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
            findViewById<TextView>(R.id.dialog_text_title).apply {
                text = fragment.getString(R.string.can_not_continue_ami)
            }
            findViewById<TextView>(R.id.dialog_text_description).apply {
                text = fragment.getString(R.string.can_not_continue_ami_description)
            }
            // Inside run, this is the view, so the qualified this@PreexistenceDialogAction is
            // needed to pass the action itself to the listener.
            findViewById<View>(R.id.dialog_close).setOnClickListener(
                CloseClickListener(0, this@PreexistenceDialogAction, dialog)
            )
            findViewById<AppCompatButton>(R.id.dialog_btn_accept).setOnClickListener(
                CloseClickListener(1, this@PreexistenceDialogAction, dialog)
            )
        }
    }
}
