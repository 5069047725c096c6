/*
 * Runs an account-creation form screen. It inflates a data-bound layout and mirrors the create
 * view model's loading and canSubmit values onto a progress button. Each edit or checkbox change
 * is stored in the view model and re-validated. Clickable text opens PDFs. On a button press,
 * email and phone are checked locally and both consent flags are required; then accountCheck runs,
 * and a true result advances the shared AccountMainViewModel. createContentView must run before
 * initViews and initData, because both read the lateinit binding.
 */
package accountcreate

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.databinding.AccountCreateBinding
import app.assistance.sel.question.isValidEmail
import app.assistance.sel.question.isValidPhone
import app.assistance.sel.question.setClickableTextFrom as setClickableText
import app.assistance.sel.question.setColoredText
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.account.create.AccountCreateViewModel
import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainViewModel
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import androidx.lifecycle.MutableLiveData
import com.seldetra.seldetra_belrodex.ui.account.create.accountCheck
import org.koin.androidx.viewmodel.ext.android.getSharedViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class AccountCreateFragment(mainViewModel: AccountMainViewModel? = null) : BaseFragment() {
    // Re-created by the system without arguments, it takes the screen's own view model.
    private val mainViewModel by lazy { mainViewModel ?: getSharedViewModel<AccountMainViewModel>() }
    /**
     * Assigned only in createContentView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: AccountCreateBinding
    val viewModel: AccountCreateViewModel by viewModel()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    /**
     * Only the create view model's errors stream is registered as a primary error subject; the
     * secondary list is always empty.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun onViewDetached() {
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToParent is false, so the returned root is attached by the caller rather than by
        // inflation.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_account_create, container, false)
        return binding.root
    }

    override fun initViews() {
        // Both observers write buttonEnabled, so whichever emits last decides it. While loading,
        // the button is disabled and shows progress.
        viewModel.loading.observe(this, { enable ->
            binding.createAccountButton.buttonEnabled = !enable
            binding.createAccountButton.buttonLoading = enable
        })

        // Null emissions are skipped, leaving buttonEnabled as the loading observer last set it.
        viewModel.canSubmit.observe(this, { enable ->
            enable?.let {
                binding.createAccountButton.buttonEnabled = it
            }
        })
    }

    override fun initData() {
        // The offset is the full text length minus the terms_two length, so with 40 and 12
        // characters it is 28, where a 12-character ending begins.
        binding.textRememberTerms.setClickableText(
            getString(R.string.text_terms_ui),
            getString(R.string.text_terms_ui).length - getString(R.string.terms_two).length
        ) {
            openPdf("Términos y condiciones", "https://firebasestorage.googleapis.com/v0/b/example-app-dev.appspot.com/o/TERMINOS-Y-CONDICIONES_(1).pdf?alt=media&token=YOUR_STORAGE_TOKEN")
        }

        binding.textRememberProtection.setClickableText(
            getString(R.string.text_policy_ui),
            getString(R.string.text_policy_ui).length - getString(R.string.policy_two).length
        ) {
            openPdf("Política de Privacidad", "https://www.insurer.example/uploads/Ley29733_proteccion_de_datos_personales.pdf")
        }

        // executePendingBindings applies the layout expressions now, instead of on the next frame,
        // before the rest of the setup runs.
        binding.viewModel = viewModel
        binding.executePendingBindings()

        // The span runs from length minus 6 to length, so only the last six characters are tinted;
        // for a 20-character string that is indices 14 to 20.
        binding.createAccountTexCreateAccount.setColoredText(
            ContextCompat.getColor(requireContext(), R.color.R500),
            getString(R.string.create_your_account_ui),
            getString(R.string.create_your_account_ui).length - 6,
            getString(R.string.create_your_account_ui).length
        )

        // postValue delivers asynchronously, so the toolbar change lands on a later main-thread
        // pass.
        binding.createAccountContainer.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus)
                mainViewModel.toolbarVisible.postValue(true)
        }
        binding.createAccountButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                val emailView = binding.createAccountEditEmail
                val phoneView = binding.createAccountEditPhone
                // An empty field counts as invalid but clears its message, so an untouched field
                // shows no error. Both fields are evaluated before the check below, so both can
                // show errors at once.
                val isEmailValid = when {
                    emailView.uiText.isEmpty() -> {
                        emailView.uiErrorMessage = ""
                        false
                    }
                    isValidEmail(emailView.uiText) -> {
                        emailView.uiErrorMessage = ""
                        true
                    }
                    else -> {
                        emailView.uiErrorMessage = viewModel.context.getString(R.string.ui_error_length_document)
                        false
                    }
                }
                val isPhoneValid = when {
                    phoneView.uiText.isEmpty() -> {
                        phoneView.uiErrorMessage = ""
                        false
                    }
                    isValidPhone(phoneView.uiText) -> {
                        phoneView.uiErrorMessage = ""
                        true
                    }
                    else -> {
                        phoneView.uiErrorMessage = viewModel.context.getString(R.string.ui_error_length_document)
                        false
                    }
                }
                // Submission needs valid email, valid phone, and both acceptance flags; otherwise
                // the click ends here with no request.
                if (!(isEmailValid && isPhoneValid && viewModel.isPrivacyAccepted.get() && viewModel.isTermsAccepted.get())) {
                    return
                }
                mainViewModel.toolbarVisible.postValue(true)
                    // executeLiveData wraps the accountCheck call in a LiveData that is observed
                    // with this fragment as lifecycle owner.
                    viewModel.executeLiveData {
                        viewModel.accountCheck(binding.createAccountEditEmail, binding.createAccountEditPhone)
                    }.observe(
                        this@AccountCreateFragment,
                        { data ->
                            if (data != null && data is Boolean && data == true) {
                                mainViewModel.nextStep()
                            }
                        }
                    )

            }
        })

        // Every change the field reports is stored in phoneObserver, then the whole form is
        // re-validated with both fields.
        binding.createAccountEditPhone.uiEditCustomListener = {
            viewModel.phoneObserver.set(it)
            viewModel.validateForm(binding.createAccountEditEmail, binding.createAccountEditPhone)
        }

        // Mirrors the phone listener: the text is stored in emailObserver before validateForm
        // reads both views.
        binding.createAccountEditEmail.uiEditCustomListener = {
            viewModel.emailObserver.set(it)
            viewModel.validateForm(binding.createAccountEditEmail, binding.createAccountEditPhone)
        }

        // The cbTerms box sets isPrivacyAccepted, and re-validation follows each toggle.
        binding.cbTerms.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.isPrivacyAccepted.set(isChecked)
            Log.d("cbTerms", "cbTerms")
            viewModel.validateForm(binding.createAccountEditEmail, binding.createAccountEditPhone)
        }

        // The cbProtection box sets isTermsAccepted; the submit check above needs both flags true.
        binding.cbProtection.setOnCheckedChangeListener { buttonView, isChecked ->
            viewModel.isTermsAccepted.set(isChecked)
            Log.d("cbProtection", "cbProtection")
            viewModel.validateForm(binding.createAccountEditEmail, binding.createAccountEditPhone)
        }

        binding.cbTerms.setOnClickListener {
        }

        binding.cbProtection.setOnClickListener {
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * If the fragment is not attached, context is null and nothing opens.
     */
    private fun openPdf(title: String, url: String) {
        context?.let { PdfActivity.start(it, url, title, true) }
    }

    companion object {
        /**
         * Takes url before title and swaps them into the private method's title-first order.
         */
        fun openPdf(fragment: AccountCreateFragment, url: String, title: String) = fragment.openPdf(title, url)
    }

}
