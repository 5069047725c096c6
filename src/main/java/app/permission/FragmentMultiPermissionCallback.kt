/*
 * Reduces the map from a multiple-permission request to one outcome on the owning requester:
 * onGranted when the check below passes.
 */
package app.permission

import androidx.activity.result.ActivityResultCallback

class FragmentMultiPermissionCallback(private val requester: PermissionRequester)
    : ActivityResultCallback<Map<String, Boolean>> {

    override fun onActivityResult(result: Map<String, Boolean>) {
        // Every entry must be granted; an empty result counts as denied
        val isGranted = result.entries.fold(result.isNotEmpty()) { acc: Boolean, entry -> acc && entry.value }

        when {
            isGranted -> requester.onGranted()
            else -> {
                // There is no rationale branch here, so a partial grant also ends in onDeny.
                requester.onDeny()
            }
        }
    }

}
