/*
 * Routes the boolean result of a single-permission request from an activity to the requester:
 * granted, denied with a rationale to show, or denied outright.
 */
package app.permission

import androidx.activity.result.ActivityResultCallback

class ActivityPermissionCallback(private val requester: PermissionRequester)
    : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        when {
            result -> requester.onGranted()
            // Checked only after a denial; it asks about requester.permission, which
            // requestPermission stored before launching.
            requester.activity!!.shouldShowRequestPermissionRationale(requester.permission) -> {
                requester.onRationale()
            }
            else -> {
                requester.onDeny()
            }
        }
    }

}
