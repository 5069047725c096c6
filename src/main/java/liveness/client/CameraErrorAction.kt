package liveness.client

import cl.toc.labs.tcam.CameraHandler

/**
 * Runs on the UI thread when the camera fails to open: the loading dialog of the capture screen is
 * closed before the screen finishes with its error code.
 */
class CameraErrorAction(private val handler: CameraHandler) : Runnable {
    override fun run() {
        handler.dismissProgressDialog()
    }
}
