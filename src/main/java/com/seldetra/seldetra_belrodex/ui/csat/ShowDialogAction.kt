/*
 * Fills a LayoutDialogFragment's icon, title and description from a triple and wires its accept
 * button. It can be called as a plain function on the dialog.
 */
package com.seldetra.seldetra_belrodex.ui.csat

import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import app.ui.dialog.LayoutDialogFragment
import app.csat.ui.ButtonClickListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R

class ShowDialogAction(val dialogData: Triple<Int, String, String>) : (LayoutDialogFragment) -> Unit {

	/**
	 * The triple's order is drawable resource id, then title, then description. dialog.mView must
	 * already hold all four views, or findViewById returns null and the call throws.
	 */
	override fun invoke(dialog: LayoutDialogFragment) {
		dialog.mView.findViewById<AppCompatImageView>(R.id.dialog_icon)
			.setImageResource(dialogData.first)
		dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = dialogData.second
		dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = dialogData.third
		dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(
			ButtonClickListener(dialog)
		)
	}
}
