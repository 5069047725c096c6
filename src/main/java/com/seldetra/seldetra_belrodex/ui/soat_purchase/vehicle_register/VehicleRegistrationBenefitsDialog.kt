/*
 * Wires the SOAT benefits dialog so that both its close button and its accept button dismiss it;
 * showLayoutDialog receives the object as a function and calls it with the dialog.
 */
package com.seldetra.seldetra_belrodex.ui.soat_purchase.vehicle_register

import android.view.View
import com.seldetra.seldetra_belrodex.R
import app.ui.dialog.LayoutDialogFragment

object VehicleRegistrationBenefitsDialog : (LayoutDialogFragment) -> Unit {
    override fun invoke(dialog: LayoutDialogFragment) {
        dialog.mView.findViewById<View>(R.id.buttonDialogClose)
            .setOnClickListener {
                dialog.dismiss()
            }
        dialog.mView.findViewById<View>(R.id.dialog_button_accept)
            .setOnClickListener { dialog.dismiss() }
    }

}
