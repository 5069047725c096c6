/*
 * Fragment version of the answer callback: dials phoneNumber only on true, and in both cases hands
 * callback the matching answer string.
 */
package com.seldetra.seldetra_belrodex.util

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.Fragment
import com.seldetra.seldetra_belrodex.R

class FragmentCallNumberWithAnswer(val fragment:Fragment, val phoneNumber:String, val callback:(String) -> Unit):(Boolean) -> Unit{
    override fun invoke(p1: Boolean) {
        if (p1) {
            fragment.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)))
            // Reported right after startActivity returns, before any call is placed.
            callback(fragment.getString(R.string.okay))
        } else {
            callback(fragment.getString(R.string.not_now))
        }
    }
}
