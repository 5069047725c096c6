/*
 * Fills a LayoutDialog with an error's icon, title and description, taken from content as a
 * resource id and two strings, then wires its buttons. For an ApiException the accept button text
 * is chosen by error code. The accept and close clicks get handlers that receive both this action
 * and the dialog. Any other throwable gets a retry handler on the accept button only.
 */
package com.seldetra.seldetra_belrodex.ui.account.password

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import app.common.ui.feature.account.password.ErrorAcceptClick
import app.common.ui.feature.account.password.ErrorCloseClick
import app.common.ui.feature.account.password.ErrorRetryClick
import app.dialog.LayoutDialog
import com.seldetra.components.button.ProgressButton
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R

class ShowErrorDialogAction(
        val fragment: Fragment,
        val content: Triple<Int, String, String>,
        val error: Throwable,
        val context: Context
) : (LayoutDialog) -> Unit {
    override fun invoke(dialog: LayoutDialog) {
        dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(content.first)
        dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = content.second
        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = content.third
        if (error is ApiException) {
            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setButtonText(
                    when (error.code) {
                        // Code 10102 gets the start-session text; 10103 and every other code get
                        // the same "understand" text.
                        10102 -> fragment.getString(R.string.text_string_start_session)
                        10103 -> fragment.getString(R.string.understand)
                        else -> fragment.getString(R.string.understand)
                    }
            )
            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(ErrorAcceptClick(this, dialog))
            dialog.mView.findViewById<View>(R.id.dialog_close).setOnClickListener(ErrorCloseClick(this, dialog))
        } else {
            // In this branch the accept button keeps its layout text, and dialog_close gets no
            // listener.
            dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(
                    ErrorRetryClick(dialog)
            )
        }
    }
}
