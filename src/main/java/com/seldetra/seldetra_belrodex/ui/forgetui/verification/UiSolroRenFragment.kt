/*
 * Shows the identity-verification step of password recovery as two option cards, one for email and
 * one for cell phone, plus a continue button. Card clicks, submit and title taps are handled by
 * listeners that receive this fragment. The chosen type is written onto the account in the
 * activity-shared view model. When otpResult or errors emit, the button stops loading and the host
 * activity shows the OTP screen or the error.
 */
package com.seldetra.seldetra_belrodex.ui.forgetui.verification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.RadioCardBinding
import app.assistance.sel.question.setColoredText as setColoredSpan
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.solroren.listeners.VerificationQuestionsClickListener
import app.solroren.listeners.VerificationSubmitListener
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainActivity
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.otp.UiForgetOtpFragment
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SolroRenCardClickAction

class UiSolroRenFragment : BaseFragment() {

    val viewModel by viewModel<SolroRenViewModel>()

    /**
     * Scoped to the host activity, so this account is the same object other forget-password
     * screens read and write.
     */
    val mainViewModel by sharedViewModel<UIForgetMainViewModel>()

    lateinit var binding: RadioCardBinding

    companion object {
        /**
         * Index 0 goes to the second (cell phone) card, while the first (email) card gets index 1.
         */
        const val DEFAULT_INDEX = 0
    }

    /**
     * Returns a new empty list; this screen's errors reach the user through the observer in
     * initViews instead.
     */
    override fun getSecondaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    override fun getPrimaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    fun setVerificationType(verificationType :String) {
        // Stores the choice on the shared account so later screens see it; typeAnalytic inside
        // apply is read from that same account.
        mainViewModel.account.apply {
            typeValidate = verificationType
            trackEvent(
                name = null, category = "Acceso",
                subCategory = "Restablecer Password",
                action = "Tipos de verificacion",
                label = verificationType,
                data = mapOf("app.journey.name" to typeAnalytic)
            )
        }
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ui_forget_verification,
            container, false)
        binding.executePendingBindings()
        return binding.root
    }

    override fun initViews() {
        // Both observers clear the button's loading state before acting; the cast assumes the host
        // is UIForgetMainActivity and throws ClassCastException otherwise.
        viewModel.otpResult.observe(this, Observer { result ->
            result?.let {
                binding.continueButton.setButtonLoading(false)
                (activity as UIForgetMainActivity).showFragment(UiForgetOtpFragment())
            }
        })
        viewModel.errors.observe(this, Observer { error ->
            error?.let {
                binding.continueButton.setButtonLoading(false)
                (activity as UIForgetMainActivity).showError(it)
            }
        })
    }

    override fun initData() {
        // For a 30-character title string, the colored span runs from index 6 to 30.
        binding.firstOption.run {
            // Colors the last 24 characters of the title
            binding.uiTxtTitleVerification.setColoredSpan(
                ContextCompat.getColor(viewModel.context, R.color.R500),
                viewModel.context.getString(R.string.txt_title_type_verification),
                viewModel.context.getString(R.string.txt_title_type_verification).length - 24,
                viewModel.context.getString(R.string.txt_title_type_verification).length
            )
            // Inside run this sets firstOption's subtitle, so the first card shows the email and
            // the second the cell phone.
            uiTextCardSubTitle = mainViewModel.account.email
        }
        binding.secondOption.run { uiTextCardSubTitle = mainViewModel.account.cellPhone }
        binding.secondOption.uiCardClickListener = SolroRenCardClickAction(DEFAULT_INDEX, this)
        binding.firstOption.uiCardClickListener = SolroRenCardClickAction( 1, this)
        // Submit and title-tap handling live in listener classes that are given this fragment.
        binding.continueButton.setOnClickButtonListener(VerificationSubmitListener(this))
        binding.titleText.setOnClickListener(VerificationQuestionsClickListener(this))
    }

    override fun onViewDetached() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // These observers were registered with the fragment as owner, which outlives its view, so
        // they are removed here by hand.
        viewModel.otpResult.removeObservers(this)
        viewModel.errors.removeObservers(this)
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, so the screen view is sent again after returning from another
        // screen or app.
        trackScreen(
            screen = "Acceso:Restablecer:Verificar identidad",
            category = "Acceso",
            subCategory = "Restablecer Password",
            data = mapOf("app.journey.name" to mainViewModel.account.typeAnalytic)
        )
    }
}
