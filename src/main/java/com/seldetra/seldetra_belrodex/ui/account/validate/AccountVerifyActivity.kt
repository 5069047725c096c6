/*
 * Lets a user enter an identity document number, checks its length against the selected document
 * type, and submits it through the injected view model; a returned account opens
 * AccountMainActivity with it as the "ACCOUNT" extra. The binding is created in initViewModel, so
 * that must run before initLayout or setupSessionValidation touch any view. initLayout wires the
 * submit button, the document field and the login link, while setupSessionValidation observes
 * loading, popup errors and the selected document type. The isFromLogin flag, read from the
 * intent, decides how the login link leaves this screen.
 */
package com.seldetra.seldetra_belrodex.ui.account.validate

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.seldetra.components.button.ProgressButton
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.account.main.AccountMainActivity
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import app.assistance.sel.question.getErrorContent
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.setColoredText
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackMetadata
import app.assistance.sel.question.trackScreen
import app.databinding.AccountVerifyBinding
import app.dialog.LayoutDialog
import app.ui.button.OnProgressButtonListener
import org.koin.android.ext.android.inject

class AccountVerifyActivity : BaseActivity() {
    /**
     * Accessing this before initViewModel assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: AccountVerifyBinding
    private val viewModel: AccountVerifyViewModel by inject()
    /**
     * Set from the "IS_FROM_LOGIN" intent extra in initLayout, and false when the extra is absent.
     */
    private var isFromLogin = false

    companion object {
        private const val NO_ERROR = 0
    }

    /**
     * Logs the tap, then returns to the previous screen when opened from login or else starts a
     * new LoginActivity; finish() runs in both cases.
     */
    private fun goToLogin() {
        trackEvent(
            name = "Inicio",
            category = "Interacciones", subCategory = null,
            action = "Click",
            label = "Iniciar Sesión"
        )
        if (isFromLogin)
            onBackPressed()
        else
            startActivity(Intent(this, LoginActivity::class.java))

        finish()
    }

    /**
     * Forwards taps on the login text to goToLogin of the given activity.
     */
    private class ActionClickListener(val listener: AccountVerifyActivity): View.OnClickListener {

        override fun onClick(v: View?) {
            listener.goToLogin()
        }
    }

    /**
     * Sends one metadata entry whose key is "Error" and whose value is "Registro".
     */
    fun trackRegistrationError() {
        val data = mapOf<String, String?>(
            "app.metadata.key" to "Error",
            "app.metadata.value" to "Registro"
        )
        trackMetadata("Metadata", data)
    }

    /**
     * Hands viewModel.exceptions to the base activity as a single-element list; getPrimaryErrors
     * does the same with viewModel.errors.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.exceptions)
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_account_verify)
        binding.viewModel =  viewModel
        // Applies the bound values at once instead of on the next frame.
        binding.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        trackScreen("Acceso:Registro:Documento", "Acceso", "Registro")
    }

    override fun setupSessionValidation() {
        // While loading is true the button is disabled and shows progress; false reverses both.
        viewModel.loading.observe(this) {
            binding.accountVerifyButton.setButtonEnabled(!it)
            binding.accountVerifyButton.setButtonLoading(it)
        }

        viewModel.errorShowPopup.observe(this) {
            // The returned triple supplies the icon resource (first), title (second) and
            // description (third) used below.
            val msg = getErrorContent(it, this)
            showDialog(this, R.layout.ui_kit_cross_dialog, true) { dialog: LayoutDialog ->
                dialog.mView.findViewById<TextView>(R.id.dialog_text_title)
                    .text = msg.second
                dialog.mView.findViewById<TextView>(R.id.dialog_text_description)
                    .text = msg.third
                // For ApiException code 10102 the icon is fixed, the button reads "start session"
                // and a tap also calls goToLogin after dismissing; other codes use the icon from
                // the error content and the "understand" text. Other throwables keep the layout's
                // icon and button text and only dismiss.
                when (it) {
                    is ApiException -> {
                        if (it.code != 10102) {
                            dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                                .setImageResource(msg.first)
                        } else {
                            dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                                .setImageResource(R.drawable.ic_man_happy_a)
                        }
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                            .setButtonText(
                                when (it.code) {
                                    10102 -> getString(R.string.text_string_start_session)
                                    10103 -> getString(
                                        R.string.understand
                                    )
                                    else -> getString(R.string.understand)
                                }
                            )
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                            .setOnClickButtonListener(object : OnProgressButtonListener {
                                override fun onProgressButtonClicked(button: ProgressButton) {
                                    dialog.dismiss()
                                    if (it.code == 10102) goToLogin()
                                }
                            })

                        dialog.mView.findViewById<View>(R.id.dialog_close)
                            .setOnClickListener { dialog.dismiss() }
                    }
                    else -> {
                        dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
                            .setOnClickButtonListener(object : OnProgressButtonListener {
                                override fun onProgressButtonClicked(button: ProgressButton) {
                                    dialog.dismiss()
                                }
                            })

                        dialog.mView.findViewById<View>(R.id.dialog_close)
                            .setOnClickListener { dialog.dismiss() }
                    }
                }
            }


        }

        // Each new document type resets the field's max length and input type and clears the text,
        // so a number typed for the previous type is not kept.
        viewModel.selectedDocumentTypeData.observe(this) {
            binding.accountVerifyEditDocument.uiEditMaxLength = it.maxLength
            binding.accountVerifyEditDocument.uiEditInputType = it.inputType
            binding.accountVerifyEditDocument.uiText = ""
        }
    }

    override fun initLayout() {
        isFromLogin = intent.getBooleanExtra("IS_FROM_LOGIN", false)
        binding.accountVerifyConstraintContainer.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                hideKeyboard(this)
            }
        }

        binding.accountVerifyButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                // validated becomes true only when the text is non-empty and its length lies in
                // the inclusive range of the selected type; with minLength 8 and maxLength 10, 7
                // or 11 characters show the invalid-document error and 8 to 10 pass.
                var validated = false
                // The document number must fit the length range of the selected document type
                with(viewModel) {
                    if (TextUtils.isEmpty(binding.accountVerifyEditDocument.uiText)) {
                        binding.accountVerifyEditDocument.uiErrorMessage =
                            getString(R.string.error_empty_document)
                    } else if (binding.accountVerifyEditDocument.uiText.length < selectedDocumentType.minLength
                        || binding.accountVerifyEditDocument.uiText.length > selectedDocumentType.maxLength) {
                        binding.accountVerifyEditDocument.uiErrorMessage =
                            getString(R.string.ui_enter_a_valid_document)
                    } else {
                        validated = true
                    }
                }
                if (validated) {
                    hideKeyboard(this@AccountVerifyActivity)
                    // The account request starts only after local validation passes; a non-null
                    // result opens AccountMainActivity with the account attached, and a null
                    // result does nothing here.
                    viewModel.executeLiveData(viewModel.accountValidate(binding.accountVerifyEditDocument))
                        .observe(this@AccountVerifyActivity) {
                            it?.let {account ->
                                startActivity(
                                    Intent(this@AccountVerifyActivity,
                                    AccountMainActivity::class.java)
                                        .putExtra("ACCOUNT", account)
                                )
                            }
                        }
                }
            }
        })

        // Enables the button only while the field holds text; the loading observer can still
        // disable it during a request.
        binding.accountVerifyEditDocument.uiEditCustomListener = { text ->
            binding.accountVerifyButton.setButtonEnabled(text.isNotEmpty())
        }

        binding.accountVerifyTextLogin.setOnClickListener(ActionClickListener(this))

        // Colours the last five characters of the welcome string: the range runs from length minus
        // 5 to length.
        binding.accountVerifyTextWelcome.setColoredText(
            ContextCompat.getColor(this, R.color.R500),
            getString(R.string.text_string_welcome_to_seldetra),
            getString(R.string.text_string_welcome_to_seldetra).length - 5,
            getString(R.string.text_string_welcome_to_seldetra).length
        )

        binding.accountVerifyTextLogin.setOnClickListener(ActionClickListener(this))

    }
}
