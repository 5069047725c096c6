/*
 * Forwards a click to UIRatingBar.selectRating with this listener's fixed value. The call sits
 * between CallbackCore calls, and the closing call runs whether selection succeeds or throws, with
 * any throwable rethrown.
 */
package ui.rating.click

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.components.ratingbar.UIRatingBar

class RatingClickListener(
    val ratingBar: UIRatingBar,
    val value: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        try {
            UIRatingBar.selectRating(ratingBar, value)
            CallbackCore.e(type)
        } catch (e: Throwable) {
            CallbackCore.e(type)
            throw e
        }
    }
}
