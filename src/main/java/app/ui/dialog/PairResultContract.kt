/*
 * Launches a held Intent, ignoring the input, and maps any result code other than RESULT_OK,
 * including custom codes, to RESULT_CANCELED with a null intent.
 */
package app.ui.dialog

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract

class PairResultContract(
    private val intent: Intent
) : ActivityResultContract<Int?, Pair<Int, Intent?>>() {
    override fun createIntent(context: Context, input: Int?): Intent = intent
    override fun parseResult(resultCode: Int, intent: Intent?): Pair<Int, Intent?> =
        if (resultCode != Activity.RESULT_OK) Pair(Activity.RESULT_CANCELED, null)
        else Pair(Activity.RESULT_OK, intent)
}
