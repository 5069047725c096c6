/*
 * Wraps the activity result API so callers can ask for one or several runtime permissions and get
 * callbacks. The constructor registers two launchers on the activity, or else on the fragment, and
 * pairs each with a callback class that reads this requester's permission and handlers. A request
 * stores the grant handler and launches, and the result later returns through those callbacks.
 */
package app.permission

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment

class PermissionRequester(
    val activity: ComponentActivity? = null,
    val fragment: Fragment? = null,
    val onDeny: () -> Unit = {},
    val onRationale: () -> Unit = {}
) {

    // Null when neither activity nor fragment is passed; the launches below then do nothing.
    private var permissionLauncher: ActivityResultLauncher<String>?
    private var permissionsLauncher: ActivityResultLauncher<Array<String>>?

    var onGranted: () -> Unit = {}

    // Holds the last permission passed to requestPermission, for the rationale check in the
    // single-permission callbacks.
    var permission = ""

    // Registration runs in the constructor, so under the activity result API rules the requester
    // must be built before its owner is started.
    init {
        // An activity takes precedence when both an activity and a fragment are given.
        if (activity != null) {
            permissionLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                ActivityPermissionCallback(this)
            )
            permissionsLauncher = activity.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                ActivityMultiPermissionCallback(this)
            )
        } else {
            permissionLauncher = fragment?.registerForActivityResult(
                ActivityResultContracts.RequestPermission(),
                FragmentPermissionCallback(this)
            )
            permissionsLauncher = fragment?.registerForActivityResult(
                ActivityResultContracts.RequestMultiplePermissions(),
                FragmentMultiPermissionCallback(this)
            )
        }
    }

    fun requestPermission(permission: String, onGranted: () -> Unit) {
        // Handler and permission are stored before launching because the callbacks read them from
        // this object when the result arrives; a second request before the first returns replaces
        // them.
        this.onGranted = onGranted
        this.permission = permission

        permissionLauncher?.launch(permission, null)
    }

    fun requestPermissions(required: Array<String>, onGranted: () -> Unit) {
        this.onGranted = onGranted

        permissionsLauncher?.launch(required, null)
    }

}
