/*
 * Fills in a LayoutDialogFragment that tells the user location is not active. The icon, title,
 * description, accept button and close button are each looked up by id in the dialog's view and
 * given text or listeners. The accept button gets a SettingsButtonListener holding this object and
 * the dialog, and the close button gets a TrackedClickListener for the dialog.
 */
package com.seldetra.seldetra_belrodex.ui.search.filter.main

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.search.filter.FilterFragment
import app.search.filter.SettingsButtonListener
import app.search.filter.TrackedClickListener
import app.text.findViewOf
import app.text.setImageAndFindInFragment
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R

class FilterFragmentRationaleDialog(
    val fragment: FilterFragment,
    val isEnabled: Boolean
) : Function1<LayoutDialogFragment, Unit> {

    /**
     * The helper sets the icon drawable and returns the title view, which is cast to TextView and
     * given the location-not-active text.
     */
    override fun invoke(dialog: LayoutDialogFragment) {
        (setImageAndFindInFragment(
            findViewOf(
                dialog,
                "dialog",
                R.id.dialog_icon
            ) as ImageView,
            R.drawable.ui_kit_person_surprise_left,
            dialog,
            R.id.dialog_text_title,
            "dialog.mView.findViewByI…>(R.id.dialog_text_title)"
        ) as TextView).text =
            fragment.getString(R.string.location_not_active)
        dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
            fragment.getString(R.string.location_text_active)
        // The accept button's label comes from the config_permission string.
        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
            .setButtonText(
                fragment.getString(R.string.config_permission)
            )
        // The listener receives this object, which gives it access to both fragment and isEnabled,
        // along with the dialog.
        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
            .setOnClickButtonListener(
                SettingsButtonListener(
                    this,
                    dialog
                )
            )
        dialog.mView.findViewById<View>(R.id.dialog_close)
            .setOnClickListener(
                TrackedClickListener(
                    dialog
                )
            )
    }
}
