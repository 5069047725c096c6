/*
 * Fills the renewal dialog for a health product when the dialog calls it with its inflated view.
 * The title and button text come from string resources, and the description from the product's
 * expiryText. The accept button gets a SeguroSaludClickListener that holds this object, and
 * through it both fragment and product.
 */
package com.seldetra.seldetra_belrodex.ui.home

import android.view.View
import android.widget.TextView
import app.home.adapters.ModalDismissClickListener
import app.home.adapters.SeguroSaludClickListener
import app.renewal.benefits.RenovationProduct
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R

/**
 * Renewal offer for one health policy: accept opens its renewal, close only dismisses.
 */
class ShowBenefitsHealthAction(val fragment: HomeFragment, val product: RenovationProduct) : (LayoutDialogFragment) -> Unit {
    override fun invoke(dialog: LayoutDialogFragment) {
        // Stored first, so the fragment's modalDialog names this dialog and replaces any earlier
        // one.
        fragment.modalDialog = dialog
        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = fragment.getString(R.string.home_renewal_title)
        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = product.expiryText()
        dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(ModalDismissClickListener(dialog))
        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).run {
            setButtonText(fragment.getString(R.string.home_renewal_button))
            setOnClickButtonListener(SeguroSaludClickListener(this@ShowBenefitsHealthAction))
        }
    }
}
