// Stands in for IntructionsActivity of the liveness (face check) SDK, which no registry serves:
// the SDK's screen that shows the capture instructions again. The instructions count as read, so
// it answers RESULT_OK and the capture screen starts a new session.
package cl.toc.labs.tcam

import android.app.Activity
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

class IntructionsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }
}
