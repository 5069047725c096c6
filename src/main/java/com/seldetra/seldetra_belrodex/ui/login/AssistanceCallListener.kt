/*
 * Dials the given phone number once the user confirms a dialog; declining does nothing, and
 * ACTION_DIAL only prefills the dialer.
 */
package com.seldetra.seldetra_belrodex.ui.login

import android.content.Intent
import android.net.Uri

class AssistanceCallListener(private val activity: LoginActivity, private val phone: String) :
    (Boolean) -> Unit {
    override fun invoke(confirmed: Boolean) {
        if (confirmed) {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$phone")))
        }
    }
}
