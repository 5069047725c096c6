/*
 * Hides the home container whenever a question message is emitted, whatever the message contains.
 */
package app.main.ui

import android.view.View
import androidx.lifecycle.Observer
import app.model.QuestionMessage
import com.seldetra.seldetra_belrodex.ui.main.MainActivity

class NpsBannerObserver(private val activity: MainActivity) : Observer<QuestionMessage> {

    override fun onChanged(message: QuestionMessage) {
        activity.homeBinding.container.visibility = View.GONE
    }
}
