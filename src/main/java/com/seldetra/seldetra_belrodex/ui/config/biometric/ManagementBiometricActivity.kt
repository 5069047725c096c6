/*
 * A screen with a switch that shows whether biometric login is active and lets the user turn it on
 * or off. The switch follows the LiveData from the view model's isBiometricActive, which is
 * observed again on each resume. While a value is applied, the checked listener is removed, so
 * only user taps start a flow. Turning the switch on shows a BiometricPrompt whose result goes to
 * BiometricAuthCallback. Turning it off asks the view model to disable biometrics for the user's
 * document. The binding set in initViewModel must exist before initLayout or the observer touch
 * it.
 */
package com.seldetra.seldetra_belrodex.ui.config.biometric

import android.util.Log
import android.widget.CompoundButton
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.setColoredText
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.setOnDebouncedClick
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackEvent
import app.config.biometric.BiometricAuthCallback
import app.config.biometric.TripleObserver
import app.databinding.SwitchSettingsBinding
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import kotlin.LazyThreadSafetyMode
import org.koin.android.ext.android.get

class ManagementBiometricActivity : BaseActivity(), CompoundButton.OnCheckedChangeListener {
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) { get<ManagementBiometricViewModel>() }
    lateinit var binding: SwitchSettingsBinding
    lateinit var user: User
    /**
     * True until the first value has been applied to the switch. After that the checked listener
     * is attached and this flag stays false.
     */
    private var listenerPending: Boolean = true
    /**
     * Holds the last LiveData being observed, so its observers can be removed before a new one is
     * subscribed. Without this, each resume would stack another observer.
     */
    private var biometricActiveSource: LiveData<*>? = null
    /**
     * Replaced in initLayout by the "loginMode" extra, or by an empty string when that extra is
     * absent.
     */
    var loginMode :String = "Nuevo"

    override fun setupSessionValidation() {
    }

    /**
     * The view model's errors are the only primary error source for this screen.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? = null

    override fun initViewModel() {

        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_management_biometric
        )

        binding.executePendingBindings()
    }

    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        if(isChecked){
            trackEvent(null,"Perfil","Datos Biometricos","Inicio","Habilitar Datos Biometricos")
            trackAction("Datos Biometricos:Confirmar datos", "Perfil","Datos Biometricos", null, null, mapOf("app.journey.name" to "Perfil"))
            // Callbacks run on the main executor. Success, failure and cancel are handled by
            // BiometricAuthCallback, and this method does not reset the switch itself.
            val biometricPrompt = BiometricPrompt(this,ContextCompat.getMainExecutor(this),
                BiometricAuthCallback(this))
            biometricPrompt.authenticate(
                BiometricPrompt.PromptInfo.Builder()
                    .setTitle(getString(R.string.profile_management_biometric_register_title))
                    .setDescription(getString(R.string.profile_management_biometric_register_description))
                    .setNegativeButtonText(getString(R.string.profile_management_biometric_register_cancel))
                    .build()
            )
        }else{
            trackEvent(null,"Perfil","Datos Biometricos","Inicio","Deshabilitar Datos Biometricos")
            // Needs user to have been set from the "payload" extra; otherwise the lateinit access
            // throws.
            viewModel.biometricDisable(user.document).observe(this, TripleObserver)
        }
    }

    override fun onResume() {
        super.onResume()
        observeBiometricActive()
    }

    override fun initLayout() {
        intent?.extras?.let {
            // user is assigned only when a "payload" parcelable is present.
            it.getParcelable<User>("payload")?.let { payload -> user = payload }
        }
        loginMode = intent?.getStringExtra("loginMode")?:""

        // Highlight the last 13 characters of the title
        binding.managementTextTitle.setColoredText(
            ContextCompat.getColor(this,R.color.R500),
            getString(R.string.profile_management_biometric_title),
            getString(R.string.profile_management_biometric_title).length - 13,
            getString(R.string.profile_management_biometric_title).length )

        // This is called here and again in onResume. The stored source is swapped on each call, so
        // only the newest LiveData keeps this observer.
        observeBiometricActive()

        trackAction("Datos Biometricos:Inicio", "Perfil","Datos Biometricos", null, null, mapOf("app.journey.name" to "Perfil"))

        binding.managementImageBack.setDebouncedClickListener {
            onBackPressed()
        }
    }
    private fun observeBiometricActive() {
        viewModel.isBiometricActive()
            .also { biometricActiveSource?.removeObservers(this); biometricActiveSource = it }
            .observe(this, { it?.let{
                // Removing the listener first keeps the isChecked assignments below from calling
                // onCheckedChanged and starting an enable or disable flow.
                binding.managementSwitchEnabled.setOnCheckedChangeListener(null)
                when{
                    it->{
                        binding.managementSwitchEnabled.isChecked = true
                    }
                    !it ->{
                        binding.managementSwitchEnabled.isChecked = false
                    }
                }
                // Covers emissions after the first one. Combined with the block below, the
                // listener is attached again after every non-null value, and null values leave the
                // switch alone.
                if(!listenerPending) binding.managementSwitchEnabled.setOnCheckedChangeListener(this)
                Log.d("isBiometricActive", it.toString())
                // Attach the listener only after the initial state has been applied
                if(listenerPending){
                    binding.managementSwitchEnabled.setOnCheckedChangeListener(this)
                    listenerPending = false
                }

            }
        })
    }
}
