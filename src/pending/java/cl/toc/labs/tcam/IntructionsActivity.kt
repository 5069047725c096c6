package cl.toc.labs.tcam

import android.os.Bundle
import android.widget.Button
import androidx.appcompat.app.AppCompatActivity
import com.seldetra.seldetra_belrodex.R

/**
 * Shown by [CameraHandler] when a capture is rejected or times out: tells the user to try again.
 * The button answers RESULT_OK, so the camera opens a new session; back answers RESULT_CANCELED,
 * which ends the check.
 */
class IntructionsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(Button(this).apply {
            text = getString(R.string.assist_liveness_retry)
            setOnClickListener {
                setResult(RESULT_OK, intent)
                finish()
            }
        })
    }
}
