/*
 * Handles the location dialog button for the workshop filter fragment: it dismisses the dialog,
 * then starts a system settings screen chosen by showRationale, which is fixed when the listener
 * is built.
 */
package app.workshop.filter

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.LayoutDialogFragment
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.ui.workshop.filter.FilterWorkshopFragment

class LocationPermissionRationaleClickListener(
    private val fragment: FilterWorkshopFragment,
    private val showRationale: Boolean,
    private val buttonState: LayoutDialogFragment
) : OnProgressButtonListener {
    override fun onProgressButtonClicked(button: ProgressButton) {
        // Closes the dialog before leaving for system settings.
        buttonState.dismiss()
        run {
            // True opens this app's details page in system settings; false opens the device's
            // location source settings.
            if (showRationale) {
                val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                    // The package scheme together with the activity's package name points the
                    // details screen at this app.
                    data = Uri.fromParts("package", fragment.activity?.packageName, null)
                }
                fragment.startActivity(myAppSettings)
            } else {
                fragment.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            }
        }
    }
}
