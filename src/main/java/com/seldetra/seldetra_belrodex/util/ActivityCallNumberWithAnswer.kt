/*
 * Boolean callback that opens the dialer with phoneNumber on true and, either way, passes callback
 * the text of the chosen answer.
 */
package com.seldetra.seldetra_belrodex.util

import android.content.Intent
import android.net.Uri
import com.seldetra.seldetra_belrodex.R
import androidx.appcompat.app.AppCompatActivity as e

class ActivityCallNumberWithAnswer(val activity:e, val phoneNumber:String, val callback:(String) -> Unit):(Boolean) -> Unit{
    override fun invoke(p1: Boolean) {
        if (p1) {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)))
            // Reported right after startActivity returns, before any call is placed.
            callback(activity.getString(R.string.okay))
        } else {
            callback(activity.getString(R.string.not_now))
        }
    }
}
