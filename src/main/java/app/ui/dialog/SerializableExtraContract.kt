/*
 * Launches a held Intent, adding a non-null input under inputNameExtra, and returns the result's
 * extras Bundle only on RESULT_OK.
 */
package app.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import java.io.Serializable

class SerializableExtraContract<T : Serializable>(
    private val intent: Intent, private val inputNameExtra: String = ""
) : ActivityResultContract<Any?, Any?>() {
    override fun createIntent(context: Context, input: Any?): Intent {
        (input as Serializable?).let {
            if (it != null) intent.putExtra(
                inputNameExtra,
                it
            )
        }
        return intent
    }

    override fun parseResult(resultCode: Int, intent: Intent?): Any? {
        return if (resultCode == Activity.RESULT_OK) intent?.extras else null
    }
}
