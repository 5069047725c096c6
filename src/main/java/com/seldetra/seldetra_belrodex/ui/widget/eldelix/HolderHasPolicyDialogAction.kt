/*
 * Fills dialog_seldetra with the has-policy icon, title and body from the fragment's strings.
 * Close and accept both get a BackClickListener with the dialog, 0 for close and 1 for accept. The
 * accept label is left as the layout gives it, while AgeErrorDialogAction and
 * WeCallYouDialogAction set theirs.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R
import eldelix.EldeLixFragment
import unnamed.BackClickListener

class HolderHasPolicyDialogAction(
    private val fragment: EldeLixFragment,
) : (LayoutDialogFragment) -> Unit {
    override fun invoke(dialog: LayoutDialogFragment) {
        dialog.mView.findViewById<ImageView>(R.id.dialog_close).setOnClickListener(
            BackClickListener(0, dialog)
        )
        dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).apply {
            text = fragment.getString(R.string.dialog_has_policy_title)
        }
        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).apply {
            text = fragment.getString(R.string.dialog_has_policy_body)
        }
        dialog.mView.findViewById<View>(R.id.dialog_btn_accept).apply {
            setOnClickListener(
                BackClickListener(1, dialog)
            )
        }
    }
}
