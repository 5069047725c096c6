/*
 * Each edit to either password field reruns the view model's validation, and its formValid result
 * enables or disables the submit button. When passwordResult or errors emit, the button leaves its
 * loading state. The account sent on success comes from the activity-shared UIForgetMainViewModel.
 * The host must therefore be the activity that owns that view model.
 */
package com.seldetra.seldetra_belrodex.ui.forgetui.password

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.databinding.ForgetPasswordBinding
import app.forgetpassword.listeners.PasswordFocusListener
import app.forgetpassword.listeners.PasswordRecoveryListener
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainActivity
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainViewModel
import com.seldetra.seldetra_belrodex.ui.forgetui.congratulation.ForgetCongratulationActivity
import java.util.Calendar
import java.util.Date
import org.koin.androidx.viewmodel.ext.android.sharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Last step of the reset flow: the new password, typed twice, is sent for the account of the
 * session; success opens ForgetCongratulationActivity with the texts it shows and the account it
 * logs in with.
 */
class UiForgetPasswordFragment : BaseFragment() {

    val viewModel: ForgetPasswordViewModel by viewModel()
    /**
     * Scoped to the host activity, so it holds the account gathered by the earlier steps of the
     * flow.
     */
    val mainViewModel: UIForgetMainViewModel by sharedViewModel()
    lateinit var binding: ForgetPasswordBinding
    var startTime: Date = Calendar.getInstance().time

    /**
     * Both lists are empty because initViews observes errors directly instead of through the base
     * class.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ui_forget_password, container, false)
        binding.viewModel = viewModel
        // Applies the viewModel binding now instead of at the next frame, so the strength bar
        // shows its default level straight away.
        binding.executePendingBindings()
        return binding.root
    }

    override fun initViews() {
        viewModel.formValid.observe(this) {
            binding.forgetPasswordButton.setButtonEnabled(it)
        }
        viewModel.passwordResult.observe(this) { result ->
            binding.forgetPasswordButton.setButtonLoading(false)
            // A null result only stops the loading state and opens nothing.
            result?.let {
                startActivity(
                    Intent(requireContext(), ForgetCongratulationActivity::class.java)
                        .putExtra("SUCCESS_FORGET_PASS", it)
                        .putExtra("ACCOUNT", mainViewModel.account)
                )
                // Finishing the host takes the reset flow off the back stack, so going back from
                // the congratulation screen does not return here.
                requireActivity().finish()
            }
        }
        // The host must be UIForgetMainActivity, because any other host makes the cast below
        // throw.
        viewModel.errors.observe(this) {
            binding.forgetPasswordButton.setButtonLoading(false)
            (activity as UIForgetMainActivity).showError(it)
        }
    }

    override fun initData() {
        // Both fields run the same check, because whether the two match depends on a change to
        // either one.
        binding.forgetPasswordEditPassword.uiEditCustomListener = {
            viewModel.validatePasswords(binding.forgetPasswordEditPassword, binding.forgetPasswordEditPasswordRepeat)
        }
        binding.forgetPasswordEditPasswordRepeat.uiEditCustomListener = {
            viewModel.validatePasswords(binding.forgetPasswordEditPassword, binding.forgetPasswordEditPasswordRepeat)
        }
        binding.forgetPasswordLayout.onFocusChangeListener = PasswordFocusListener(this)
        binding.forgetPasswordButton.setOnClickButtonListener(PasswordRecoveryListener(this))
    }

    override fun onViewDetached() {
    }
}
