/*
 * Routes LiveData changes for CommentFragment by a fixed mode chosen at construction. The fragment
 * is held as Any and cast on each change, so only a CommentFragment works. Mode 0 mirrors a
 * loading flag into the view model's progress visibility and send-button state. Mode 1 reacts to a
 * successful refund by tracking the event and moving to the congratulation screen.
 */
package app.refund.pager.comment

import android.content.Intent
import androidx.lifecycle.Observer
import app.assistance.sel.question.pairsToMap
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackEvent
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.ui.refund.congratulations.CongratulationActivity

/**
 * Handlers for a few events
 */
class ChangeObserver(
    private val mode: Int,
    private val fragment: Any
) : Observer<Any?> {

    /**
     * Manage two different events: loading state (mode 0) and refund sent (mode 1)
     * @param value new value of the observed data
     */
    override fun onChanged(value: Any?) {
        // Any mode other than 0 or 1 throws NullPointerException on the first change; values must
        // be non-null Booleans or the casts throw.
        when (mode) {
            0 -> {
                val visible = (value as Boolean)
                val fragment = fragment as CommentFragment
                // Loading true shows the progress indicator and disables sending; false hides it
                // and re-enables sending.
                fragment.refundViewModel.visibleProgressObserver.set(visible.toVisibility())
                fragment.refundViewModel.enableSendRefundObserver.set(!visible)
            }
            1 -> {
                val result = value as Boolean
                val fragment = fragment as CommentFragment
                // A false result does nothing; a null context skips tracking, navigation and
                // finishing.
                if (result) {
                    val context = fragment.context
                    context?.let {
                        trackEvent(
                            "Realizar reembolso",
                            pairsToMap(Pair("app.event.name", "trackMakeRefund"))
                        )
                        // The non-null cast requires the user to be loaded before the refund
                        // succeeds.
                        val user = fragment.user as User
                        it.startActivity(Intent(it, CongratulationActivity::class.java).apply {
                            putExtra("User", user)
                        })
                        // The refund activity is finished after the congratulation activity is
                        // started, so back navigation does not return here.
                        fragment.activity?.finish()
                    }
                }
            }
            else -> throw NullPointerException()
        }
    }
}
