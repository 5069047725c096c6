/*
 * Fills dialog_seldetra from a precomputed Triple: first is the icon resource id, second the title
 * and third the description. It also keeps the error that produced them. Its fields are public
 * because GeneralErrorClickListener receives this instance and reads fragment and error when the
 * accept button is tapped.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R
import eldelix.EldeLixFragment
import eldelix.TrackedClickListener

class GeneralErrorDialogAction(
    val fragment: EldeLixFragment,
    val content: Triple<Int, String, String>,
    val error: Throwable,
) : (LayoutDialogFragment) -> Unit {
    override fun invoke(dialog: LayoutDialogFragment) {
        // The close icon gets a TrackedClickListener with the dialog as presenter. Only the accept
        // button below goes through GeneralErrorClickListener, which checks the error type.
        dialog.mView.findViewById<ImageView>(R.id.dialog_close).setOnClickListener(
            TrackedClickListener(
                presenter = dialog
            )
        )
        dialog.mView.findViewById<ImageView>(R.id.dialog_icon).apply {
            setImageResource(content.first)
        }
        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).apply {
            text = content.second
        }
        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).apply {
            text = content.third
        }
        dialog.mView.findViewById<View>(R.id.dialog_btn_accept).apply {
            setOnClickListener(
                GeneralErrorClickListener(
                    action = this@GeneralErrorDialogAction,
                    dialog = dialog
                )
            )
        }
    }
}
