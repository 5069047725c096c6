/*
 * Fills the inactive-insurance dialog with the given subtitle and sets its two buttons. The
 * inspection listener receives this object, through which it can reach the fragment, the
 * plateNumber and the context it was built with.
 */
package com.seldetra.seldetra_belrodex.ui.home

import android.content.Context
import android.view.View
import android.widget.TextView
import app.home.adapters.InsuranceInspectionClickListener
import app.home.adapters.ModalDismissClickListener
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R

/**
 * Inactive insurance of the preferred plate (dialog_insurance_not_active): accept starts its
 * inspection, close only dismisses.
 */
class ShowDialogInsuranceNotActive(
    val fragment: HomeFragment,
    private val subtitle: String,
    val plateNumber: String,
    val context: Context?
) : (LayoutDialogFragment) -> Unit {
    override fun invoke(dialog: LayoutDialogFragment) {
        dialog.mView.findViewById<TextView>(R.id.appCompatTextView).text = subtitle
        dialog.mView.findViewById<View>(R.id.dialogCloseButton).setOnClickListener(ModalDismissClickListener(dialog))
        // This layout uses its own view ids (dialogButton, dialogCloseButton, appCompatTextView)
        // instead of the dialog_ ids the other home dialogs share.
        dialog.mView.findViewById<View>(R.id.dialogButton).setOnClickListener(InsuranceInspectionClickListener(this, dialog))
    }
}
