/*
 * Fills the renewal dialog shown when the product state is SameDate or DifferentDate. Title and
 * description come from string resources with no product data, and close only dismisses. Accept,
 * labelled with the see-insurances text, gets a ShowListModalClickListener holding this object.
 */
package com.seldetra.seldetra_belrodex.ui.home

import android.view.View
import android.widget.TextView
import app.home.adapters.ModalDismissClickListener
import app.home.adapters.ShowListModalClickListener
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R

/**
 * Several policies to renew: accept moves to the insurance tab, close only dismisses.
 */
class ShowListModalAction(val fragment: HomeFragment) : (LayoutDialogFragment) -> Unit {
    override fun invoke(dialog: LayoutDialogFragment) {
        // Stored first, so the fragment's modalDialog refers to this dialog, as with the benefit
        // dialogs.
        fragment.modalDialog = dialog
        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = fragment.getString(R.string.home_renewal_title)
        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = fragment.getString(R.string.home_renewal_list)
        dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(ModalDismissClickListener(dialog))
        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).run {
            setButtonText(fragment.getString(R.string.home_renewal_see_insurances))
            setOnClickButtonListener(ShowListModalClickListener(this@ShowListModalAction))
        }
    }
}
