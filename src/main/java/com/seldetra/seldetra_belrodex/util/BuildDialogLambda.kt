/*
 * Fills the views of a LayoutDialog. The title and description are shown only when they are
 * non-empty. Both buttons get labels, defaulting to the okay and not_now strings. Each button gets
 * a DialogButtonClickListener that carries index 0 or 1, this object and the dialog.
 */
package com.seldetra.seldetra_belrodex.util

import android.content.Context
import android.view.View
import android.widget.TextView
import app.dialog.LayoutDialog
import com.seldetra.seldetra_belrodex.R
import unnamed.DialogButtonClickListener

class BuildDialogLambda(val title:String?,
                        val description:String?,
                        val context: Context,
                        val acceptTextRes:Int?,
                        val callback:(LayoutDialog) -> Unit,
                        val cancelTextRes:Int?,
                        val showCancel:Boolean):(LayoutDialog) -> Unit{
    override fun invoke(dialog: LayoutDialog) {
        val titleView: TextView = dialog.mView.findViewById(R.id.dialog_text_title)
        title?.let { titleView.text = title }
        // An empty but non-null title still sets the text, yet this hides the view.
        titleView.visibility =  if (title.isNullOrEmpty()) View.GONE else View.VISIBLE

        val descriptionView: TextView = dialog.mView.findViewById(R.id.dialog_text_description)
        description?.let { descriptionView.text = description }
        descriptionView.visibility =  if (description.isNullOrEmpty()) View.GONE else View.VISIBLE

        val btnAccept: TextView = dialog.mView.findViewById(R.id.dialog_btn_accept)
        btnAccept.text = context.getString(acceptTextRes ?: R.string.okay)
        btnAccept.setOnClickListener(DialogButtonClickListener(0,this,dialog))

        val btnCancel: TextView = dialog.mView.findViewById(R.id.dialog_btn_cancel)
        btnCancel.text = context.getString(cancelTextRes ?: R.string.not_now)
        // The cancel button is labelled even when hidden, so showCancel alone decides whether it
        // appears.
        btnCancel.visibility = if (showCancel) View.VISIBLE else View.GONE
        btnCancel.setOnClickListener(DialogButtonClickListener(1,this,dialog))
    }
}
