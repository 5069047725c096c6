/*
 * Handles the settings button of the location rationale dialog: it closes the dialog, then opens a
 * system settings screen from the fragment held by the rationale action.
 */
package app.search.filter

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.search.filter.main.FilterFragmentRationaleDialog as LocationRationaleAction
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment

class SettingsButtonListener(
    private val permissionRequest: LocationRationaleAction,
    private val viewModel: LayoutDialogFragment
) : OnProgressButtonListener {

    override fun onProgressButtonClicked(button: ProgressButton) {
        // The dialog is dismissed before the settings screen opens, so it is already gone when the
        // user comes back.
        viewModel.dismiss()
        permissionRequest.fragment.also {
            // When isEnabled is true, this opens the app's details screen, where permissions are
            // managed. Otherwise it opens the device location settings.
            when (permissionRequest.isEnabled) {
                true -> it.startActivity(
                    Intent().also { intent ->
                        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                        intent.data = Uri.fromParts("package", it.activity?.packageName, null)
                    }
                )
                else -> it.startActivity(
                    Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
                )
            }
        }
    }
}
