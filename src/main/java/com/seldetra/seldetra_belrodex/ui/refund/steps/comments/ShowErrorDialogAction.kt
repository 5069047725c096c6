/*
 * Fills in an error dialog once its view exists. The close icon cancels through
 * CancelClickListener, and the body shows the error message. The title comes from the error as an
 * ImageErrorException, and the main button, labelled upload_documents_button, runs
 * SubmitClickListener.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.comments

import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import app.ui.dialog.LayoutDialogFragment
import app.refund.pager.comment.CancelClickListener
import app.refund.pager.comment.CommentFragment
import app.refund.pager.comment.SubmitClickListener
import com.seldetra.seldetra_belrodex.R
import com.seldetra.usecases.exceptions.ImageErrorException

class ShowErrorDialogAction(val context: CommentFragment, val error: Throwable) : (LayoutDialogFragment) -> Unit {
    override fun invoke(dialog: LayoutDialogFragment) {
        closeButton@ run {
            dialog.mView
                .findViewById<ImageButton>(R.id.dialogCloseButton).apply {
                    setOnClickListener(CancelClickListener(dialog))
                }
        }

        dialog.mView.findViewById<TextView>(R.id.appCompatTextView).text = error.message
        // Callers must pass an ImageErrorException here, because the dialog title is read from its
        // title field.
        dialog.mView.findViewById<TextView>(R.id.dialogTitleText).text = (error as ImageErrorException).title
        dialog.mView
            .findViewById<Button>(R.id.dialogButton).text =
            context.getString(R.string.upload_documents_button)
        dialog.mView
            .findViewById<Button>(R.id.dialogButton).setOnClickListener(SubmitClickListener(this, dialog))
    }
}
