// Stands in for LivenessIntro of the liveness (face check) SDK, which no registry serves: the SDK's
// intro screen. It opens the SDK's capture screen, CameraHandler, with the extras it was given
// (session_id, url_wsliv, url_lbliv) and hands that screen's result back to its caller.
package cl.toc.labs.tcam

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity

class LivenessIntro : AppCompatActivity() {

    private val capture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        setResult(it.resultCode, it.data)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            capture.launch(Intent().setClassName(this, "cl.toc.labs.tcam.CameraHandler").putExtras(intent))
        }
    }
}
