/*
 * Handles the resend-OTP click: it marks a retry as pending on the fragment, shows a full-screen
 * progress dialog, records the click, then asks the view model to resend the code for the main
 * view model's account.
 */
package app.ui.forgetui.otp.listeners

import android.view.View
import com.dynatrace.android.callback.CallbackCore
import com.seldetra.seldetra_belrodex.ui.forgetui.otp.UiForgetOtpFragment
import ui.progress.dialog.DialogHolder
import ui.progress.dialog.FullScreenProgressDialog

class OtpResendClickListener(
    val fragment: UiForgetOtpFragment
): View.OnClickListener {
    override fun onClick(v: View?) {
        val type = CallbackCore.ListenerActionType.Clicked
        CallbackCore.c(type, v)
        try {
            fragment.retryPending = true
            // The dialog is stored in the shared DialogHolder field, replacing whatever dialog
            // reference it held before.
            DialogHolder.dialog = FullScreenProgressDialog(fragment.requireContext(), android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen)
            DialogHolder.dialog?.show()
            fragment.trackResendClick()
            val viewModel = fragment.viewModel
            val account = fragment.mainViewModel.account
            viewModel.executeWithoutDispatcher { viewModel.resendOtp(account) }
        } finally {
            CallbackCore.e(type)
        }
    }
}
