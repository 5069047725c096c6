/*
 * Runs the identity-check step of a health insurance purchase. A tap on the start button builds a
 * PersonRecord from the holder data in the navigation arguments, checks or requests camera
 * permission, then starts a facial validation. Outcomes arrive through the callbacks registered
 * with facialValidator in initData. Those callbacks restore the button and show a success, retry,
 * error or attempts-exhausted dialog. The click handler, the permission callback and the retry
 * dialog share the attempt counter and the person record, so the record must be built before the
 * other two run. A confirmed match moves on to the health statement or the family registration
 * screen, chosen by the shared journey.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.contractor.verifyIdentity

import android.Manifest
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.seldetra.biometric.component.FacialValidator
import app.facial.model.PersonRecord
import app.facial.model.Result
import ui.insurance_purchase.navigation.CompleteFamilyRegistrationAction
import ui.insurance_purchase.navigation.PersonalHealthStatementAction
import ui.insurance_purchase.navigation.VerifyIdentityFragmentArgs
import com.seldetra.seldetra_belrodex.R
import app.databinding.ProgressPanelBinding
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.insurance.model.JourneyViewModel
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.AmiJourney
import app.assistance.sel.question.formatDate
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackEvent
import androidx.lifecycle.MutableLiveData
import org.koin.android.ext.android.inject
import java.util.Locale

class VerifyIdentityFragment: BaseFragment() {

    /**
     * Counts the validations started by this fragment instance. startFacialValidation raises it
     * before each run, so when a result arrives the count already includes that run. Nothing in
     * this class resets it.
     */
    private var attemptCount: Int = 0
    /**
     * Assigned in createContentView; any access before that throws because the property is
     * lateinit.
     */
    private lateinit var binding: ProgressPanelBinding
    /**
     * Activity-scoped, so the journey read in navigateToNextStep is the value held by the
     * activity's shared model rather than one local to this screen.
     */
    private val sharedViewModel: JourneyViewModel by activityViewModels()
    private val navArgs: VerifyIdentityFragmentArgs by navArgs()
    /**
     * Only its viewModelScope is used here, as the coroutine scope handed to facialValidator.
     */
    private val viewModel: VerifyIdentityViewModel by inject()
    /**
     * Rebuilt on every tap of the start button. The permission callback and the retry dialog read
     * it, and in this class both are reached only after such a tap.
     */
    private lateinit var person: PersonRecord
    private val facialValidator = FacialValidator()
    /**
     * Registered as a field initializer because activity-result launchers must be registered
     * before the fragment is started. If permission is granted, validation starts with the record
     * built by the tap that launched the request. If it is denied, an error event is tracked and a
     * dialog is shown whose buttons only dismiss it, so the user has to tap start again.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { granted ->
        try {
            if (granted) {
                startFacialValidation(person)
            } else {
                trackError(
                    "ErrorSeguroSalud",
                    "",
                    "SELDETRA no tiene permiso para acceder a tu camara",
                    analyticsData
                )
                showLayoutDialog(R.layout.dialog_seldetra, true) { dialog ->
                    dialog.requireView().apply {
                        findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
                        findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.can_not_continue_camera_permission)
                        findViewById<TextView>(R.id.dialog_text_description).text = getString(R.string.can_not_continue_camera_permission_body)
                        findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismissAllowingStateLoss() }
                        findViewById<AppCompatButton>(R.id.dialog_btn_accept).apply {
                            setOnClickListener { dialog.dismissAllowingStateLoss() }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            // A failure anywhere in the callback, such as during dialog setup, is only printed and
            // leaves the screen unchanged.
            e.printStackTrace()
        }
    }

    /**
     * Both subject lists are empty. This screen reports its errors through the explicit dialogs
     * and showGeneralError calls below.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        // attachToRoot is false because the fragment framework attaches the returned root itself.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ami_verify_identity, container, false)
        return binding.root
    }

    override fun onViewDetached() {}

    /**
     * This is a getter, so the map is rebuilt and navArgs is read on every tracking call. The lead
     * id is always sent empty.
     */
    private val analyticsData get() = mapOf(
        "app.contact.leadid" to "",
        "app.journey.name" to navArgs.formData.journey
    )

    override fun initViews() {}

    /**
     * matchedWith is set up here, before any tap can call validatePerson, so every outcome has its
     * handlers in place.
     */
    override fun initData() {
        (requireActivity() as AppCompatActivity).supportActionBar?.setTitle(R.string.ami_verify_identity)

        binding.buttonNext.setOnSafeClickListener {
            // Birth date is formatted as yyyy-MM-dd, and a missing birth date becomes an empty
            // string. Gender is upper-cased with the default locale, so "f" becomes "F".
            person = PersonRecord(
                document = navArgs.formData.getHolder().documentNumber,
                name = navArgs.formData.getHolder().firstName,
                lastName = navArgs.formData.getHolder().lastName,
                birthDate = navArgs.formData.getHolder().birthDate?.formatDate("yyyy-MM-dd")?:"",
                gender = navArgs.formData.getHolder().gender.uppercase(Locale.getDefault())
            )

            // Any exception during the check counts as not granted, which sends the flow to the
            // permission request instead.
            val hasPermission = try {
                ContextCompat.checkSelfPermission(
                    requireContext(), Manifest.permission.CAMERA
                ) == PackageManager.PERMISSION_GRANTED
            } catch (e: Exception) {
                e.printStackTrace()
                false
            }

            if (hasPermission) {
                startFacialValidation(person)
            } else {
                permissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

        // Every outcome branch restores the button through resetValidationUi before deciding which
        // dialog to show.
        facialValidator.matchedWith(
            fragment = this,
            viewModelScope = viewModel.viewModelScope,
            onValidationResult = {
                try {
                    when (it) {
                        is Result.Success -> {
                            resetValidationUi()
                            // A true answer counts as a match. The accept button navigates and
                            // then dismisses the dialog; close only dismisses, leaving the user on
                            // this screen.
                            if (it.successData.answer) {
                                trackEvent(
                                    "Comprar Seguros:Seguro Salud:Verificar Identidad:Confirmacion",
                                    "Comprar Seguros",
                                    "Seguro Salud",
                                    analyticsData
                                )
                                showLayoutDialog(R.layout.dialog_seldetra, true) { dialog ->
                                    dialog.requireView().apply {
                                        findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_happy_person)
                                        findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.ami_success_validation)
                                        findViewById<TextView>(R.id.dialog_text_description).text = getString(R.string.ami_success_validation_text)
                                        findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismissAllowingStateLoss() }
                                        findViewById<AppCompatButton>(R.id.dialog_btn_accept).apply {
                                            setOnClickListener {
                                                navigateToNextStep()
                                                dialog.dismissAllowingStateLoss()
                                            }
                                        }
                                    }
                                }
                            } else {
                                // Example: attemptCount includes the run that produced this
                                // result. Failed runs one to three (count 1 to 3) show the retry
                                // dialog, and the fourth (count 4) shows the exhausted dialog.
                                // resetValidationUi has already re-enabled the start button, so
                                // later taps still start new runs.
                                if (attemptCount > 3)
                                    showAttemptsExhaustedDialog()
                                else {
                                    trackError(
                                        "ErrorSeguroSalud",
                                        "",
                                        "Hubo un error verificacion biometrica",
                                        analyticsData
                                    )
                                    showLayoutDialog(R.layout.dialog_seldetra, true) { dialog ->
                                        dialog.requireView().apply {
                                            findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
                                            findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.not_validate_identify)
                                            findViewById<TextView>(R.id.dialog_text_description).text = getString(R.string.retry_validate_identify)
                                            findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismissAllowingStateLoss() }
                                            findViewById<AppCompatButton>(R.id.dialog_btn_accept).apply {
                                                setOnClickListener {
                                                    // Retrying reuses the same person record, and
                                                    // startFacialValidation raises the counter again.
                                                    startFacialValidation(person)
                                                    dialog.dismissAllowingStateLoss()
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        is Result.Error -> {
                            resetValidationUi()
                            // Uses the same threshold as a negative answer. Below it, the error's
                            // exception is passed to the general error display.
                            if (attemptCount > 3)
                                showAttemptsExhaustedDialog()
                            else {
                                showGeneralError(it.exception)
                            }
                        }
                    }
                } catch (e: Exception) {
                    // An exception thrown while handling a result also restores the button, so the
                    // screen is not left with a blank, disabled button.
                    resetValidationUi()
                    showGeneralError(e)
                }
            },
            onError = {
                resetValidationUi()
                showGeneralError(it) {
                }
            },
            onCancel = {
                resetValidationUi()
            }
        )
    }

    /**
     * Reverses the UI changes made by startFacialValidation: hides the progress bar, restores the
     * start label and makes the button clickable again. It is called on every outcome path,
     * including cancel and error.
     */
    private fun resetValidationUi() {
        binding.progressBarValidateIdentity.visibility = View.GONE
        binding.buttonNext.apply {
            text = getString(R.string.ami_start)
            isClickable = true
            isFocusable = true
        }
    }

    private fun showAttemptsExhaustedDialog() {
        trackError(
            "ErrorSeguroSalud",
            "",
            "Usuario supera la cantidad de intentos para la verificacion biometrica",
            analyticsData
        )
        showLayoutDialog(R.layout.dialog_seldetra, true) { dialog ->
            dialog.requireView().apply {
                findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
                findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.attempts_exhausted_title)
                findViewById<TextView>(R.id.dialog_text_description).text = getString(R.string.attempts_exhausted_body)
                findViewById<View>(R.id.dialog_close).setOnClickListener { dialog.dismissAllowingStateLoss() }
                findViewById<AppCompatButton>(R.id.dialog_btn_accept).apply {
                    setOnClickListener {
                        dialog.dismissAllowingStateLoss()
                    }
                }
            }
        }
    }

    /**
     * Order matters here. The counter is raised first so the result handlers see the current
     * attempt. The button is then blanked and made non-clickable so a second tap cannot start a
     * parallel run while the progress bar is visible. The photo event is tracked only after
     * validatePerson returns.
     */
    private fun startFacialValidation(person: PersonRecord) {
        attemptCount++
        binding.progressBarValidateIdentity.visibility = View.VISIBLE
        binding.buttonNext.apply {
            text = ""
            isClickable = false
            isFocusable = false
        }

        facialValidator.validatePerson(person)

        trackEvent(
            "Comprar Seguros:Seguro Salud:Verificar Identidad:Tomar Foto",
            "Comprar Seguros",
            "Seguro Salud",
            analyticsData
        )
    }

    /**
     * The OnlyMe journey goes to the health statement, and every other journey goes to family
     * registration. Both actions carry the same formData forward.
     */
    private fun navigateToNextStep() {
        val action = if (sharedViewModel.journey == AmiJourney.OnlyMe) {
            PersonalHealthStatementAction(navArgs.formData)
        } else {
            CompleteFamilyRegistrationAction(navArgs.formData)
        }
        findNavController().navigate(action)
    }

    /**
     * The start event is tracked on every resume, not only on first display, so returning to this
     * screen logs it again.
     */
    override fun onResume() {
        super.onResume()
        trackEvent(
            "Comprar Seguros:Seguro Salud:Verificar Identidad:Inicio",
            "Comprar Seguros",
            "Seguro Salud",
            analyticsData
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
