/*
 * Activity result callback that only casts the result to a nullable Bundle.
 */
package app.assistance.plates.validation

import android.os.Bundle
import androidx.activity.result.ActivityResultCallback

object BundleCallback: ActivityResultCallback<Any?> {
    override fun onActivityResult(data: Any?) {
        data as Bundle?
    }
}
