/*
 * Returns from the wellness result screen by starting MainActivity and then finishing the result
 * activity, so it does not stay behind the main screen.
 */
package app.wellness.result

import android.view.View
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.wellness.result.WellnessResultActivity

class ResultHomeClickListener(
    private val activity: WellnessResultActivity
) : View.OnClickListener {

    override fun onClick(v: View?) {
        with(activity) {
            MainActivity.start(this)
            finish()
        }
    }
}
