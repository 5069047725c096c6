/*
 * Routes the boolean result of a single-permission request from a fragment to the requester:
 * granted, denied with a rationale to show, or denied outright.
 */
package app.permission

import androidx.activity.result.ActivityResultCallback

class FragmentPermissionCallback(private val requester: PermissionRequester)
    : ActivityResultCallback<Boolean> {

    override fun onActivityResult(result: Boolean) {
        when {
            result -> requester.onGranted()
            // Checked only after a denial; it asks about requester.permission, which
            // requestPermission stored before launching.
            requester.fragment!!.shouldShowRequestPermissionRationale(requester.permission) -> {
                requester.onRationale()
            }
            else -> {
                requester.onDeny()
            }
        }
    }

}
