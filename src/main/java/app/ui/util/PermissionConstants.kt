package app.ui.util

import android.Manifest

/**
 * Permission sets the screens ask for: reading and saving files, and the camera with them.
 */
object PermissionConstants {
    val STORAGE_PERMISSIONS = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    val PERMISSIONS = arrayOf(Manifest.permission.CAMERA) + STORAGE_PERMISSIONS
}
