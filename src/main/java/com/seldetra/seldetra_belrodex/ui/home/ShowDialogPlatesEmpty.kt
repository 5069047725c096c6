/*
 * Fills the no-plate dialog. Its icon, title and description are set from resources, and the
 * accept button, labelled with the call text, gets a PlatesEmptyClickListener holding this object
 * and the dialog.
 */
package com.seldetra.seldetra_belrodex.ui.home

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.home.adapters.PlatesEmptyClickListener
import app.home.adapters.SheetDismissClickListener
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R

/**
 * No plate to ask assistance for: accept calls the central, close only dismisses.
 */
class ShowDialogPlatesEmpty(val fragment: HomeFragment) : (LayoutDialogFragment) -> Unit {
    override fun invoke(dialog: LayoutDialogFragment) {
        // Close here uses SheetDismissClickListener, where the renewal dialogs use
        // ModalDismissClickListener.
        dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(SheetDismissClickListener(dialog))
        dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_plate_user_surprice)
        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = fragment.getString(R.string.plate_not_found)
        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = fragment.getString(R.string.call_the_central)
        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).run {
            setButtonText(fragment.getString(R.string.call))
            // The listener gets both this object, and so its fragment, and the dialog itself.
            setOnClickButtonListener(PlatesEmptyClickListener(this@ShowDialogPlatesEmpty, dialog))
        }
    }
}
