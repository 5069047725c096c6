/*
 * Starts the resend cooldown each time it runs: it bumps the view model's resendCount, then runs a
 * countdown that writes the remaining seconds into resetOtpObserver, and when time is up it
 * re-enables resending and shows the resend text.
 */
package app.ui.forgetui.otp.listeners

import android.annotation.SuppressLint
import android.os.CountDownTimer
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.forgetui.otp.ForgetOtpViewModel

class ResendTimerRunnable(
    val viewModel: ForgetOtpViewModel,
) : Runnable {
    override fun run() {
        viewModel.resendCount++
        // 30-second countdown that ticks once per second
        val timer = object: CountDownTimer(30000L, 1000L) {
            @SuppressLint("StringFormatMatches")
            override fun onTick(time: Long) {
                // Integer division drops the remainder, so 29 600 ms left shows as 29.
                val seconds = time / 1000
                viewModel.resetOtpObserver.set(viewModel.context.getString(R.string.txt_otp_count, seconds.toString()))
            }

            override fun onFinish() {
                viewModel.resendEnabled.postValue(true)
                viewModel.resetOtpObserver.set(viewModel.context.getString(R.string.txt_resend_otp))
            }

        }
        timer.start()
    }
}
