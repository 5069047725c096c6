/*
 * Offers to enable biometric login and starts the system biometric prompt when the user accepts.
 * initLayout reads the caller name, an optional User payload and loginMode from the extras, then
 * colors the end of the title. It wires two actions: submit reports analytics and shows a
 * BiometricPrompt whose results go to BiometricAuthCallback, while the not-now link reports
 * analytics, calls deactivateTouch and leaves the flow. onResume reports the start screen each
 * time the activity becomes visible.
 */
package com.seldetra.seldetra_belrodex.ui.biometric

import android.content.Intent
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.button.OnProgressButtonListener
import app.databinding.ProgressButtonLayoutBinding
import app.ui.biometric.BiometricAuthCallback
import app.assistance.sel.question.setColoredText
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.config.ConfigViewModel
import com.seldetra.seldetra_belrodex.ui.config.biometric.ManagementBiometricActivity
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel

class BiometricRegisterActivity : BaseActivity() {

    private lateinit var binding: ProgressButtonLayoutBinding
    /**
     * Assigned only when the payload extra holds a User; otherwise left unset.
     */
    lateinit var user: User
    lateinit var fromActivityName: String
    private val configViewModel by viewModel<ConfigViewModel>()
    /**
     * Starts as Nuevo and is overwritten from the extras; it is forwarded to MainActivity when the
     * user skips from the login flow.
     */
    var loginMode = "Nuevo"

    companion object {
        private const val defaultCode = 0
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>>? {
        return null
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_biometric_register)

        binding.executePendingBindings()
    }

    override fun setupSessionValidation() {

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports the start screen again.
        trackStart()
    }

    override fun initLayout() {
        intent.extras?.let { extras ->
            fromActivityName = extras.getString("fromActivityName").orEmpty()
            extras.getParcelable<User>("payload")?.let { user = it }
            // The two-argument getString returns Nuevo when the key is absent.
            loginMode = extras.getString("loginMode", "Nuevo")
        }
        // The colored range runs from 17 characters before the end up to the end, so the title
        // must have at least 17 characters; for a 40-character title that is 23 to 40.
        binding.registerTextTitle.setColoredText(
                primaryColor = ContextCompat.getColor(this, R.color.R500),
                text = getString(R.string.biometric_register_title),
                startIndexToColor = this.getString(R.string.biometric_register_title).length - 17,
                endIndexToColor = this.getString(R.string.biometric_register_title).length
        )

        binding.submitButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                trackInteraction(label = "Aceptar")
                // Reported before the prompt appears and always tagged with the Login journey,
                // whichever activity launched this one.
                trackScreen(
                    screen = "Datos Biometricos:Confirmar datos",
                    category = "Acceso",
                    subCategory = "Datos Biometricos",
                    data = mapOf(Pair("app.journey.name", "Login"))
                )
                // The main executor delivers the prompt's callbacks on the UI thread.
                val executor = ContextCompat.getMainExecutor(this@BiometricRegisterActivity)
                // A new prompt and callback are built on each click; success, error and failure
                // handling all live in BiometricAuthCallback, which receives this activity.
                val biometricPrompt = BiometricPrompt(
                        this@BiometricRegisterActivity,
                        executor,
                        BiometricAuthCallback(this@BiometricRegisterActivity)
                )

                // BiometricPrompt requires a negative button text when device-credential fallback
                // is not allowed; build() throws without it.
                val promptInfo = BiometricPrompt.PromptInfo.Builder()
                        .setTitle(getString(R.string.biometric_popup_register_title))
                        .setDescription(getString(R.string.biometric_popup_register_description))
                        .setNegativeButtonText(getString(R.string.biometric_popup_register_cancel))
                        .build()

                biometricPrompt.authenticate(promptInfo)
            }

        })

        binding.registerTextNotYet.setDebouncedClickListener {
            trackInteraction(label = "Por ahora no")
            // Touch login is deactivated before any navigation, whichever activity launched this
            // one.
            configViewModel.deactivateTouch()
            // From login, the task is cleared and MainActivity opens with flagProfile false and
            // the received loginMode; from profile settings the back handling runs; any other
            // caller stays on this screen.
            if ( fromActivityName == LoginActivity::class.java.name ) {
                val intent = Intent(applicationContext, MainActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                }
                intent.putExtra("flagProfile", false)
                intent.putExtra("loginMode", loginMode)
                intent.putExtra("snackbar_message", "")
                startActivity(intent)
                finish()
            } else if ( fromActivityName == ManagementBiometricActivity::class.java.name ) {
                onBackPressed()
            }

        }
    }

    private fun trackStart() {
        trackScreen(
            screen = "Datos Biometricos:" + "Inicio",
            category = "Acceso",
            subCategory = "Datos Biometricos",
            data = mapOf(Pair("app.journey.name", "Login"))
        )
    }

    /**
     * Every click shares the same name, category and action; only the label tells Aceptar from Por
     * ahora no.
     */
    private fun trackInteraction(label: String) {
        trackEvent(
            name = "Datos Biometricos",
            category = "Interacciones",
            action = "Click",
            label = label
        )
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? {
        return null
    }
}
