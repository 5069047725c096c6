package com.seldetra.seldetra_belrodex.ui.soat_purchase.navigation

import android.view.View
import app.ui.dialog.LayoutDialogFragment
import com.dynatrace.android.callback.CallbackCore

class TracedClickListener(val owner: LayoutDialogFragment) : View.OnClickListener {

    override fun onClick(view: View) {
        // Report the click as a user action to Dynatrace around the dismissal
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, view)
        try {
            owner.dismiss()
        } finally {
            CallbackCore.e(type)
        }
    }
}
