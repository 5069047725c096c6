package app.ui.forgetui.listeners

import android.app.Activity
import android.content.Intent
import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainActivity
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import app.dialog.LayoutDialog

/**
 * Click-listener form of ShowErrorButtonListener, with the same routing by API error code.
 */
class ShowErrorClickListener(
    val activity: Activity,
    val error: Throwable,
    val loader: LayoutDialog
): View.OnClickListener {
    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        // The finally keeps CallbackCore.e paired with CallbackCore.c even when
        // navigation throws.
        try {
            // Any exception other than ApiException gives null here and falls to the else
            // branch.
            val apiError = error as? ApiException
            // The API error code decides which screen the user is sent to
            when (apiError?.code) {
                10201, 10216 -> {
                        // Clearing the task leaves LoginActivity as the only activity, so Back cannot
                    // reopen this flow.
                    activity.startActivity(Intent(activity, LoginActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                    activity.finish()
                }
                10102 -> {
                        activity.startActivity(Intent(activity, AccountMainActivity::class.java).apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK })
                    activity.finish()
                }
                else -> {
                    loader.dismiss()
                }
            }
            loader.dismiss()
        } finally {
            CallbackCore.e(type)
        }
    }
}
