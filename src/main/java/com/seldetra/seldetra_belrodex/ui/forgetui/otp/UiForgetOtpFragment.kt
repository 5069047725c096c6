/*
 * Screen where the user enters the six-character recovery code during a password reset. It binds
 * ForgetOtpViewModel to the layout and reacts to its LiveData: code results, errors, resend
 * availability and resend completion. A correct code makes the host activity show the new-password
 * fragment. A wrong code marks the input as failed and sets otpError, and the next delete key or
 * completed resend then empties every digit. Click and focus handling sits in listener classes
 * that receive this fragment, and account data comes from the activity-scoped
 * UIForgetMainViewModel.
 */
package com.seldetra.seldetra_belrodex.ui.forgetui.otp

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.ForgetOtpBinding
import app.assistance.sel.question.hide
import app.assistance.sel.question.setColoredText
import app.assistance.sel.question.show
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.ui.forgetui.otp.listeners.OtpFocusChangeListener
import app.ui.forgetui.otp.listeners.OtpResendClickListener
import app.ui.forgetui.otp.listeners.OtpValidateButtonListener
import ui.progress.dialog.DialogHolder
import app.refund.question.MessageResult
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainActivity
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.password.UiForgetPasswordFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class UiForgetOtpFragment : BaseFragment() {
    /**
     * Scoped to this fragment, while mainViewModel is shared with the host activity and supplies
     * the account.
     */
    val viewModel: ForgetOtpViewModel by viewModel()
    val mainViewModel: UIForgetMainViewModel by sharedViewModel()
    lateinit var binding: ForgetOtpBinding
    /**
     * When true, the next error turns resend back on once; the flag is then cleared.
     */
    var retryPending: Boolean = false
    /**
     * Records that the last validation failed, so clearOtpInput knows to wipe the input.
     */
    private var otpError = false

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ui_forget_otp, container, false)
        binding.viewModel = viewModel
        binding.executePendingBindings()
        return binding.root
    }

    override fun initViews() {
        viewModel.otpResult.observe(this,
            Observer<MessageResult> {
                it?.let {
                    // Loading stops whether the code was accepted or rejected.
                    binding.submitButton.buttonLoading = false
                    if (it.success) {
                        (activity as UIForgetMainActivity).showFragment(UiForgetPasswordFragment())
                    } else {
                        (activity as UIForgetMainActivity).trackError("El código ingresado es incorrecto", "ErrorRecuperarPassword")
                        // The server's message is shown below the input, and otpError arms the
                        // full clear on the next delete key.
                        otpError = true
                        binding.otpInput.uiError = true
                        binding.txtMessageError.show()
                        binding.txtMessageError.text = it.message
                    }
                }
            }
        )
        viewModel.errors.observe(this,
            Observer<Throwable> {
                it?.let {
                    binding.submitButton.buttonLoading = false
                    if (retryPending) viewModel.resendEnabled.value = true
                    retryPending = false
                    // The dialog lives in a global holder, so it is dismissed and nulled to keep
                    // later code from dismissing a stale instance.
                    DialogHolder.dialog?.run {
                        this.dismiss()
                        DialogHolder.dialog = null
                    }
                    // Submit is re-enabled only if exactly six characters are already entered.
                    binding.submitButton.buttonEnabled = binding.otpInput.uiText.length == 6
                    (activity as UIForgetMainActivity).showError(it)
                }
            }
        )
        viewModel.resendEnabled.observe(this,
            Observer<Boolean> {
                // Clickability follows the flag, so resending is blocked while a request runs or
                // after the limit is reached.
                binding.txtResend.isClickable = it
            }
        )
        viewModel.otpRequestDone.observe(this,
            Observer<Boolean> {
                // Only takes effect after a failed validation, because clearOtpInput checks
                // otpError.
                clearOtpInput()
                DialogHolder.dialog?.run {
                    this.dismiss()
                    DialogHolder.dialog = null
                }
            }
        )
    }

    override fun initData() {
        // The last 16 characters of the title get the R500 colour; for a 40-character title that
        // is the range 24 to 40.
        binding.uiTxtTitleOtp.setColoredText(ContextCompat.getColor(viewModel.context, R.color.R500), viewModel.context.getString(R.string.txt_title_otp), viewModel.context.getString(R.string.txt_title_otp).length - 16, viewModel.context.getString(R.string.txt_title_otp).length)
        // The subtitle names the cell phone for active accounts and the email otherwise, matching
        // where resendOtp sends the code.
        viewModel.titleOtpObserver.set(
            mainViewModel.account.run {
                if (this.active) viewModel.context.getString(R.string.ui_kit_subTitle_otp, this.cellPhone)
                else viewModel.context.getString(R.string.ui_kit_subTitle_otp_email, this.email)
            }
        )

        binding.rootLayout.onFocusChangeListener = OtpFocusChangeListener(this)
        binding.submitButton.onClickButtonListener = OtpValidateButtonListener(this)
        binding.txtResend.setOnClickListener(OtpResendClickListener(this))
        // Any edit clears the error state and enables submit only at exactly six characters.
        binding.otpInput.uiEditOtpListener = {
            binding.otpInput.uiError = false
            binding.txtMessageError.hide()
            binding.submitButton.buttonEnabled = it.length == 6
        }
        binding.otpInput.uiEditOtpKeyListener = {
            if (it == KeyEvent.KEYCODE_DEL && otpError) {
                clearOtpInput()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen(
            "Acceso:Restablecer:Codigo recuperacion",
            category = "Acceso",
            subCategory = "Restablecer Password",
            data = mapOf("app.journey.name" to "${mainViewModel.account.typeAnalytic} - ${mainViewModel.account.typeValidate}")
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These observers were registered with the fragment, not its view, as owner, so they are
        // removed when the view goes away.
        viewModel.otpRequestDone.removeObservers(this)
        viewModel.otpResult.removeObservers(this)
        viewModel.errors.removeObservers(this)
    }

    override fun onViewDetached() { }

    private fun clearOtpInput() {
        if (otpError) {
            binding.otpInput.apply {
                // updating is off while the fields are emptied and focus returns to the first one,
                // then switched back on.
                this.updating = false
                for (otp in this.editViews) {
                    otp.setText("")
                }
                this.editViews[0].requestFocus()
                this.updating = true
            }
            // Reset so the input is cleared only once per failed validation.
            otpError = false
        }
    }

    /**
     * The journey label reports SMS for active accounts and Correo otherwise, following the same
     * rule as the code delivery.
     */
    fun trackResendClick() {
        trackEvent(
            category = "Acceso",
            subCategory = "Restablecer Password",
            action = "Click",
            label = "Reenviar codigo",
            data = mapOf("app.journey.name" to "${mainViewModel.account.typeAnalytic} - ${if(mainViewModel.account.active) "SMS" else "Correo"}")
        )
    }
}
