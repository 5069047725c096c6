/*
 * Sets up an already created dialog's view: icon and title text, hides the description, and makes
 * both the close and accept views dismiss it. requireView() throws if the dialog has no view yet,
 * so invoke this only after the view exists.
 */
package com.seldetra.seldetra_belrodex.ui.vellerex.detail.datauser

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.ui.dialog.LayoutDialogFragment
import app.assistance.sel.question.hide
import com.seldetra.seldetra_belrodex.R

object FilterInformationDialogLambda : (LayoutDialogFragment) -> Unit {

    override fun invoke(dialog: LayoutDialogFragment) {
        dialog.requireView().apply {
            findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
            findViewById<View>(R.id.dialog_close).setOnClickListener {
                dialog.dismiss()
            }
            findViewById<View>(R.id.dialog_btn_accept).setOnClickListener {
                dialog.dismiss()
            }
            findViewById<View>(R.id.dialog_text_description).hide()
            findViewById<TextView>(R.id.dialog_text_title).setText(R.string.flex_just_for_capital)
        }
    }
}
