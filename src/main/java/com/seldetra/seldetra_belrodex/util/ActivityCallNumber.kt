/*
 * Acts as a Boolean callback: on true it opens the dialer prefilled with phoneNumber; false does
 * nothing.
 */
package com.seldetra.seldetra_belrodex.util

import android.content.Intent
import android.net.Uri
import androidx.appcompat.app.AppCompatActivity as e

class ActivityCallNumber(val activity:e, val phoneNumber:String):(Boolean) -> Unit{
    override fun invoke(p1: Boolean) {
        if (p1) {
            activity.startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber)))
        }
    }
}
