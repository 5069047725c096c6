package cl.toc.labs.tcam

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Entry of the liveness check: passes the session id and the two service URLs it was started with
 * on to [CameraHandler], then hands the camera's result (code and extras) back to its caller.
 */
class LivenessIntro : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On a recreation the camera is already running; its result still arrives below.
        if (savedInstanceState == null) {
            startActivityForResult(Intent(this, CameraHandler::class.java).putExtras(intent), REQUEST_CAMERA)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CAMERA) {
            setResult(resultCode, data)
            finish()
        }
    }

    companion object {
        const val REQUEST_CAMERA = 700
    }
}
