/*
 * Shows the biometric terms text and registers the device for biometric login when the user
 * accepts. initLayout reads the caller, the User payload and loginMode from the extras, requests
 * the terms, and wires the back arrow and the accept button. setupSessionValidation observes two
 * LiveData streams: one fills the title and description, and the other reports an enrollment event
 * after registration and opens BiometricActivatedActivity. trackView reads fromActivityName, so
 * initLayout must have run before onResume.
 */
package com.seldetra.seldetra_belrodex.ui.biometric

import android.content.Intent
import android.provider.Settings
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import app.ui.button.OnProgressButtonListener
import app.databinding.ProgressActionBinding
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.config.biometric.ManagementBiometricActivity
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.inject

class BiometricTermsActivity : BaseActivity() {

    private lateinit var binding: ProgressActionBinding
    private lateinit var user: User
    private lateinit var fromActivityName: String
    private val viewModel: BiometricViewModel by inject()
    var loginMode = "Nuevo"

    companion object {
        private const val defaultCode = 0
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>>? {
        return null
    }

    override fun initViewModel() {

        binding = DataBindingUtil.setContentView<ProgressActionBinding>(this, R.layout.activity_biometric_terms)

        binding.executePendingBindings()
    }

    override fun onResume() {
        super.onResume()
        trackView()
    }

    private fun trackView() {
        val flagProfile = fromActivityName == ManagementBiometricActivity::class.java.name
        trackScreen(
            screen = "Datos Biometricos:Terminos y Condiciones",
            category = if(flagProfile) "Perfil" else "Acceso",
            subCategory = "Datos Biometricos",
            data = mapOf(Pair("app.journey.name", if (!flagProfile) "Login" else "Perfil"))
        )
    }

    override fun setupSessionValidation() {
        // Each non-null pair sets the title from first and the description from second; null
        // emissions are ignored.
        viewModel.termLiveData.observe(this, Observer {
            it?.apply {
                binding.termsTextContentTitle.text = first
                binding.termsTextContentDescription.text = second
            }
        })

        // Any non-null value is treated as a completed registration; its content is not inspected.
        viewModel.registerLiveData.observe(this, Observer {
            it?.apply {
                trackEvent(
                    "Login",
                    data = hashMapOf(
                        "app.event.name" to "trackBiometricEnrollment",
                        "app.login.mode" to loginMode,
                        "app.login.type" to "Biometrico"
                    )
                )
                // The caller name is passed on so the confirmation screen can choose its button
                // text and exit route.
                val fromActivityName = fromActivityName
                val user = user
                val intent = Intent(this@BiometricTermsActivity, BiometricActivatedActivity::class.java).apply {
                    putExtra("fromActivityName", fromActivityName)
                    putExtra("payload", user)
                }
                // This activity is not finished, so it stays under the confirmation screen until
                // that screen clears the task.
                this@BiometricTermsActivity.startActivity(intent)
            }
        })

    }

    override fun initLayout() {
        intent.extras?.let { extras ->
            fromActivityName = extras.getString("fromActivityName").orEmpty()
            extras.getParcelable<User>("payload")?.let { user = it }
            loginMode = extras.getString("loginMode", "Nuevo")
        }
        // The terms arrive asynchronously through termLiveData, which is observed in
        // setupSessionValidation.
        viewModel.executeWithoutDispatcher { viewModel.biometricTerm() }

        binding.termImageBack.setDebouncedClickListener {
            onBackPressed()
        }

        binding.actionButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                // ANDROID_ID identifies the device and is paired with the user's document; user
                // must have come from the payload extra, or reading it throws.
                val deviceId = Settings.Secure.getString(contentResolver, android.provider.Settings.Secure.ANDROID_ID)
                // The result comes back through registerLiveData, which opens the confirmation
                // screen.
                viewModel.executeWithoutDispatcher { viewModel.biometricRegister(user.document, deviceId) }
            }

        })
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? {
        return null
    }
}
