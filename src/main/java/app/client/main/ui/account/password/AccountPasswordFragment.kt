/*
 * Collects and checks a new account's password, then registers it. createContentView must run
 * before initViews and initData, because both read the lateinit binding. An edit in either field
 * re-runs validatePasswords, and its formValid result enables the next button. A click calls
 * accountRegister; a non-null result stores the password on the activity's account and advances
 * the shared AccountMainViewModel. Failures reach the user through viewModel.errors, which the
 * base class takes, and through errorPopup, which opens the dialog.
 */
package app.client.main.ui.account.password

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.getErrorContent
import app.assistance.sel.question.getErrorTriple
import app.assistance.sel.question.showLayoutDialog
import app.databinding.AccountPasswordBinding
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainActivity
import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainViewModel
import com.seldetra.seldetra_belrodex.ui.account.password.AccountPasswordViewModel
import com.seldetra.seldetra_belrodex.ui.account.password.ShowErrorDialogAction
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Last step of account creation: the password, typed twice and strong, registers the account.
 * Success moves the shared flow on; errors open the cross dialog of ShowErrorDialogAction.
 */
class AccountPasswordFragment(accountMainViewModel: AccountMainViewModel? = null) : BaseFragment() {
    // Re-created by the system without arguments, it takes the screen's own view model.
    private val accountMainViewModel by lazy { accountMainViewModel ?: getSharedViewModel<AccountMainViewModel>() }

    private lateinit var binding: AccountPasswordBinding
    private val viewModel: AccountPasswordViewModel by viewModel()

    /**
     * Only the view model's errors go to the base class; the secondary list stays empty.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // The view is not attached here; the caller attaches the returned root.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_password, container, false)
        binding.accountPasswordViewModel = viewModel
        // Applies the view model at once, so the views hold its values before the root is
        // returned.
        binding.executePendingBindings()
        return binding.root
    }

    override fun initViews() {
        viewModel.formValid.observe(this) {
            binding.accountPasswordButtonNext.setButtonEnabled(it)
        }
        viewModel.loading.observe(this) {
            binding.accountPasswordButtonNext.setButtonLoading(it)
        }
        // Loading is switched off before the dialog opens, so the button does not keep spinning
        // behind it.
        viewModel.errorPopup.observe(this) { error ->
            binding.accountPasswordButtonNext.setButtonLoading(false)
            showLayoutDialog(
                requireActivity(),
                R.layout.ui_kit_cross_dialog,
                cancelable = true,
                block = ShowErrorDialogAction(this, getErrorContent(error, requireContext()), error, requireContext())
            )
        }
    }

    override fun initData() {
        // Both fields run the same check on both inputs, so editing either one re-checks the pair.
        binding.accountPasswordEditPassword.uiEditCustomListener = {
            viewModel.validatePasswords(binding.accountPasswordEditPassword, binding.accountPasswordEditPasswordRepeat)
        }
        binding.accountPasswordEditPasswordRepeat.uiEditCustomListener = {
            viewModel.validatePasswords(binding.accountPasswordEditPassword, binding.accountPasswordEditPasswordRepeat)
        }
        binding.accountPasswordButtonNext.setOnClickButtonListener {
            // A null result leaves the user on this step; only a registered account moves the flow
            // on.
            viewModel.executeLiveData { viewModel.accountRegister(binding.accountPasswordEditPassword) }
                .observe(this) { registered ->
                    registered?.let {
                        // The congratulation screen logs in with the account of this flow, so it
                        // takes the password as typed, as the form log in sends it.
                        (requireActivity() as AccountMainActivity).account.password = binding.accountPasswordEditPassword.uiText
                        // This runs after the password is stored, so the next screen finds it on
                        // the account.
                        accountMainViewModel.nextStep()
                    }
                }
        }
    }

    override fun onViewDetached() {
    }
}
