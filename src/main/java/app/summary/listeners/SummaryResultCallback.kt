/*
 * Whatever result arrives, sets RESULT_OK on SummaryActivity with a RESULT_INPUT extra of OK and
 * finishes it, which returns that outcome to its caller.
 */
package app.summary.listeners

import android.app.Activity
import android.content.Intent
import com.seldetra.seldetra_belrodex.ui.approval.summary.SummaryActivity
import androidx.activity.result.ActivityResultCallback

class SummaryResultCallback<O>(private val activity: SummaryActivity) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        val intent = Intent()
        intent.putExtra("RESULT_INPUT", "OK")
        activity.run {
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }
}
