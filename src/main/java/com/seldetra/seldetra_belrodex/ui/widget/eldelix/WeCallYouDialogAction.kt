/*
 * Fills dialog_seldetra with the we-call-you title and body and sets the accept label to the okay
 * string. EldeLixEventObserver shows this content for EldeLixEvent.Back.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R
import eldelix.EldeLixFragment
import unnamed.PresenterDismissClickListener

class WeCallYouDialogAction(
    private val fragment: EldeLixFragment,
) : (LayoutDialogFragment) -> Unit {
    /**
     * Close and accept both use PresenterDismissClickListener; they differ only by the first
     * argument, 0 for close and 1 for accept.
     */
    override fun invoke(dialog: LayoutDialogFragment) {
        dialog.mView.findViewById<ImageView>(R.id.dialog_close).setOnClickListener(
            PresenterDismissClickListener(0, dialog)
        )
        // This uses the same ic_surprise_person icon as AgeErrorDialogAction,
        // HolderHasPolicyDialogAction and PreexistenceDialogAction.
        dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).apply {
            text = fragment.getString(R.string.dialog_we_call_you_title)
        }
        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).apply {
            text = fragment.getString(R.string.dialog_we_call_you_body)
        }
        dialog.mView.findViewById<Button>(R.id.dialog_btn_accept).apply {
            text = fragment.getString(R.string.okay)
        }
        // The accept button is fetched twice: once as a Button to set its text and once as a View
        // for the listener. Both lookups return the same view, so the two blocks can run in either
        // order.
        dialog.mView.findViewById<View>(R.id.dialog_btn_accept).apply {
            setOnClickListener(
                PresenterDismissClickListener(1, dialog)
            )
        }
    }
}
