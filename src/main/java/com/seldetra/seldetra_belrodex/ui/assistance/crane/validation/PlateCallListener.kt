/*
 * Wrapped as a (Boolean) -> Unit so it can be handed over as a plain callback: false does nothing,
 * and true builds a tel: URI from the number_seldetra resource; ACTION_DIAL only fills in the
 * dialer and places no call.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.validation

import android.content.Intent
import android.net.Uri
import com.seldetra.seldetra_belrodex.R

// Opens the dialer with the assistance phone number when invoked with true.
class PlateCallListener(private val activity: PlateValidationActivity) : (Boolean) -> Unit {

    override fun invoke(reason: Boolean) {
        if (reason) {
            activity.run {
                startActivity(
                    Intent(
                        Intent.ACTION_DIAL,
                        Uri.parse("tel:${activity.getString(R.string.number_seldetra)}")
                    )
                )
            }
        }
    }
}
