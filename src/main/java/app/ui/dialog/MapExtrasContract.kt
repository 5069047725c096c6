/*
 * Launches a held Intent after copying a map's entries into it as extras, and returns the result's
 * extras Bundle only on RESULT_OK.
 */
package app.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.activity.result.contract.ActivityResultContract
import java.io.Serializable
import java.util.ArrayList

class MapExtrasContract(private val intent: Intent) :
    ActivityResultContract<Any?, Any?>() {
    override fun createIntent(context: Context, input: Any?): Intent {
        (input as Map<*, *>?)?.forEach {
            // Keys must be Strings. Lists go in as parcelable array lists, other Parcelables as
            // Parcelable, and everything else must be Serializable or the cast throws.
            if (it.value is java.util.ArrayList<*>) {
                intent.putParcelableArrayListExtra(it.key as String, it.value as ArrayList<out Parcelable?>?)
            } else {
                if (it.value is Parcelable) intent.putExtra(
                    it.key as String,
                    it.value as Parcelable?
                )
                else intent.putExtra(it.key as String, it.value as Serializable?)
            }
        }
        // The same Intent is returned each time, so extras from earlier launches remain unless
        // overwritten.
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return if (resultCode == Activity.RESULT_OK) intent?.extras else null
    }
}
