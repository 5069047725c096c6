package app.permission

import androidx.activity.result.ActivityResultCallback

class FragmentMultiPermissionCallback(private val requester: PermissionRequester)
    : ActivityResultCallback<Map<String, Boolean>> {

    /**
     * A denial here never reaches onRationale. Only onGranted or onDeny is called.
     */
    override fun onActivityResult(result: Map<String, Boolean>) {
        // The result of the last entry decides; an empty result counts as denied
        val isGranted = result.entries.fold(false) { _: Boolean, entry -> entry.value }

        when {
            isGranted -> requester.onGranted()
            else -> {
                requester.onDeny()
            }
        }
    }

}
