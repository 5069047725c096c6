/*
 * Click listener that dismisses the dialog fragment and then finishes the camera activity,
 * bracketing both between CallbackCore begin and end calls so the end call runs even if either
 * throws.
 */
package app.inspection.camera.ui

import android.view.View
import app.ui.dialog.FullscreenDialogFragment
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionActivity

class CloseClickListener (val cameraInspectionActivity: CameraInspectionActivity, val fragment: FullscreenDialogFragment?) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // Reports the click to the monitoring agent
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        try {

            fragment!!.dismiss()
            cameraInspectionActivity.finish()
        } finally {
            CallbackCore.e(type)
        }
    }
}
