package app.inspection.review

import android.view.View
import com.dynatrace.android.callback.CallbackCore

/**
 * One shared instance can be attached to any view whose clicks are reported.
 */
object TrackingClickListener: View.OnClickListener {

    override fun onClick(v: View) {
        // Reports the click as a Dynatrace user action
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        CallbackCore.e(type)
    }
}
