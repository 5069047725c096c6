/*
 * Runs with the reminder dialog once its layout exists and wires it to the Home fragment. Close
 * gets a dismiss listener, and accept gets a ServiceDialogClickListener built from this object and
 * the dialog. The recycler shows the fragment's rememberAdapter, which the reminders observer in
 * HomeFragment keeps filled.
 */
package com.seldetra.seldetra_belrodex.ui.home

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.home.adapters.DialogDismissClickListener
import app.home.adapters.ServiceDialogClickListener
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.seldetra_belrodex.R

/**
 * Refund reminder (dialog_remember): lists the Home's reminders; accept opens the refund flow, close only dismisses.
 */
class OnSelectedServiceLambda(val fragment: HomeFragment) : (LayoutDialogFragment) -> Unit {
    override fun invoke(dialog: LayoutDialogFragment) {
        dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(DialogDismissClickListener(dialog))
        dialog.mView.findViewById<View>(R.id.dialog_btn_accept).setOnClickListener(ServiceDialogClickListener(this, dialog))
        dialog.mView.findViewById<RecyclerView>(R.id.dialogRecycler).adapter = fragment.rememberAdapter
    }
}
