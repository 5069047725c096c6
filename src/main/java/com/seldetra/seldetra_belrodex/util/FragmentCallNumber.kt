/*
 * Boolean callback for a fragment: on true it starts the dialer with phoneNumber as a tel: URI;
 * false does nothing.
 */
package com.seldetra.seldetra_belrodex.util

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment

class FragmentCallNumber(val fragment:Fragment, val phoneNumber:String):(Boolean) -> Unit{
    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)))
        }
    }
}
