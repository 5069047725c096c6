/*
 * Confirms that biometric login was enabled; its button text, analytics category and exit route
 * depend on which activity launched it. initViewModel inflates the layout. initLayout reads the
 * caller's class name from the extras, picks the login or profile button label, colors the start
 * of the title, reports a screen view and wires the button. Both the button and the back key go to
 * navigateToMain, which clears the task, opens MainActivity with a flagProfile matching the
 * caller, and finishes this screen.
 */
package com.seldetra.seldetra_belrodex.ui.biometric

import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.ui.button.OnProgressButtonListener
import app.databinding.LottieProgressBinding
import app.assistance.sel.question.setColoredText
import app.assistance.sel.question.trackScreen
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.config.biometric.ManagementBiometricActivity
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import androidx.lifecycle.MutableLiveData

class BiometricActivatedActivity : BaseActivity() {
    private lateinit var binding: LottieProgressBinding
    private lateinit var fromActivityName: String

    companion object {
        private const val defaultFlag = 0
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>>? {
        return null
    }

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_biometric_activated)

        binding.executePendingBindings()
    }

    override fun onBackPressed() {
        navigateToMain()
    }

    override fun setupSessionValidation() {

    }

    override fun initLayout() {
        // The intent must carry extras because fromActivityName is assigned only here; a missing
        // string extra becomes empty and matches neither known caller.
        intent.extras?.let { extras ->
            fromActivityName = extras.getString("fromActivityName").orEmpty()
            val user: User? = extras.getParcelable("payload")
        }
        // Any other caller name keeps the button text from the layout.
        if ( fromActivityName == LoginActivity::class.java.name ) {
            binding.submitButton.setButtonText(getString(R.string.biometric_activated_from_login))
        } else if ( fromActivityName == ManagementBiometricActivity::class.java.name ) {
            binding.submitButton.setButtonText(getString(R.string.biometric_activated_from_profile))
        }
        // The colored range 0 to 8 is fixed, so it depends on the wording of the title string
        // resource.
        binding.activatedTextTitle.setColoredText(
                primaryColor = ContextCompat.getColor(this, R.color.R500),
                text = getString(R.string.biometric_activated_title),
                startIndexToColor = 0,
                endIndexToColor = 8
        )
        // True only for the profile caller; every other caller, including an unknown one, is
        // reported under the Acceso category with the Login journey.
        val flagProfile = fromActivityName == ManagementBiometricActivity::class.java.name

        trackScreen(
            screen = "Datos Biometricos:Gracias",
            category = if(flagProfile) "Perfil" else "Acceso",
            subCategory = "Datos Biometricos",
            data = mapOf(Pair("app.journey.name", if (!flagProfile) "Login" else "Perfil"))
        )
        binding.submitButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                navigateToMain()
            }
        })
    }

    /**
     * Acts only for the two known callers; for any other value it does nothing, so neither the
     * button nor back leaves the screen.
     */
    fun navigateToMain(){
        if ( fromActivityName == LoginActivity::class.java.name ) {
            val intent = Intent(applicationContext, MainActivity::class.java).apply {
                // NEW_TASK together with CLEAR_TASK discards the existing task, so the biometric
                // screens cannot be reached again with back; finish() closes this one as well.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            intent.putExtra("flagProfile", false)
            intent.putExtra("loginMode", "Nuevo")
            intent.putExtra("snackbar_message", "")
            startActivity(intent)
            finish()
        } else if ( fromActivityName == ManagementBiometricActivity::class.java.name ) {
            val intent = Intent(applicationContext, MainActivity::class.java).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            }
            // The two branches differ only in flagProfile: false after login and true after the
            // profile settings screen; loginMode is always Nuevo and the snackbar message is
            // empty.
            intent.putExtra("flagProfile", true)
            intent.putExtra("loginMode", "Nuevo")
            intent.putExtra("snackbar_message", "")
            startActivity(intent)
            finish()
        }
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? {
        return null
    }
}
