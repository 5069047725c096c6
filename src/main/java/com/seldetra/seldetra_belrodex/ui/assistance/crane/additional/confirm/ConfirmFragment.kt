/*
 * Shows the summary screen for a roadside assistance request and sends it. `onCreate` reads the
 * service, plate, place and origin from the fragment arguments, and `initViews`, `initData` and
 * the tracking helpers depend on those fields being set first. The confirm button sends the
 * request through `confirmViewModel`. A summary result opens one of two congrats screens and
 * finishes the host activity, while error code 10304 opens a dialog offering a phone call. The
 * pickup place can be changed through `AddressMapActivity`, and the place that comes back is bound
 * into the layout again.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.databinding.AssistanceConfirmBinding
import app.ui.dialog.SerializableExtraContract
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.entities.TermConditionFlow
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.AdditionalActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.congrat.CongratsActivity
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelCongratsActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.terms.TermConditionActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.assistance.sel.question.setOnClickButtonListener
import app.assistance.sel.question.callPhone
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackMetadata
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.showError
import app.assistance.sel.question.trackError
import app.assistance.sel.question.journeyName
import app.assistance.sel.question.getOriginSessionStatus
import app.assistance.sel.question.getServiceName
import app.assistance.sel.question.setLinkText

class ConfirmFragment : BaseFragment() {

    lateinit var binding: AssistanceConfirmBinding

    /**
     * Paths that can run before this is assigned check `::answer.isInitialized` first: `onResume`
     * and the place result.
     */
    lateinit var answer: AssistanceAnswer

    lateinit var place: Place

    lateinit var service: Service

    lateinit var originService: Service

    lateinit var serviceType: ServiceType

    lateinit var plate: Plate

    lateinit var origin: AssistanceOrigin

    /**
     * Filled when `fetchUser` emits in `onResume`. `trackService` falls back to an empty digital
     * id while this is still null.
     */
    var user: User? = null

    /**
     * Registered in `initData`. The cancel button uses a safe call, so a click before registration
     * does nothing.
     */
    var placeLauncher: ActivityResultLauncher<Any?>? = null

    val confirmViewModel: AssistanceConfirmViewModel by viewModel()

    private val userViewModel: UserViewModel
            by viewModel()

    /**
     * Each call returns a new empty list. Request errors are observed explicitly on
     * `confirmViewModel.errors` in `initViews` instead.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = ArrayList()

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_confirm, container, false
        )
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.run {
            // Place and plate are only assigned when their extras are present; without them the
            // lateinit properties stay unset and the first read (in initData or tracking) throws.
            getParcelable<Place>("ASSISTANCE_PLACE")?.let { place = it }
            // Both service extras are cast without a fallback, so a missing or wrongly typed extra
            // makes the cast throw.
            service = getSerializable("ASSISTANT_SERVICE") as Service
            originService = getSerializable("ASSISTANT_ORIGIN_SERVICE") as Service
            // Matches on `service.type`, and any unknown key is treated as crane assistance.
            serviceType = ServiceType
                .values().find { it.key == service.type } ?: ServiceType.CRANE_ASSISTANCE
            getParcelable<Plate>("ASSISTANCE_PLATE")?.let { plate = it }
            // When the extra is absent the code 10003 is used, and a code with no matching
            // `AssistanceOrigin` falls back to `HOME`.
            val originCode = getInt("ASSISTANCE_ORIGIN", 10003)
            origin = AssistanceOrigin.values().find {
                it.code == originCode
            } ?: AssistanceOrigin.HOME
        }
    }

    override fun onViewDetached() {
    }

    override fun initViews() {
        // Drives the confirm button's loading state while the request is in flight.
        confirmViewModel.loading.observe(this, Observer {
            binding.confirmButton.setButtonLoading(it)
        })

        // Tracking runs before navigation. Theft and shock hand the whole summary to
        // `SelCongratsActivity`, and every other type passes individual extras to
        // `CongratsActivity`. The host activity is finished afterwards so back navigation cannot
        // return to this summary.
        confirmViewModel.assistanceReportSummaryLiveData.observe(this, Observer {
            trackService()
            context?.let { context ->
                if (serviceType == ServiceType.THEFT_ASSISTANCE || serviceType == ServiceType.SHOCK_ASSISTANCE) {
                    SelCongratsActivity.Launcher.start(
                        context,
                        it,
                        false,
                        plate,
                        service,
                        origin
                    )
                } else {
                    val intent = Intent(context, CongratsActivity::class.java)
                    // These keys match the ones read in `onCreate`. The origin goes as its integer
                    // code because the receiver reads it with `getInt`.
                    intent.putExtra("ASSISTANCE_PLACE", place)
                    intent.putExtra("ASSISTANCE_PHONE", it.phone)
                    intent.putExtra("ASSISTANCE_TYPE", it.assistanceType)
                    intent.putExtra("ASSISTANCE_PLATE", plate)
                    intent.putExtra("ASSISTANCE_ORIGIN", origin.code)
                    intent.putExtra("ASSISTANT_SERVICE", service)
                    intent.putExtra("ASSISTANT_ORIGIN_SERVICE", originService)
                    context.startActivity(intent)
                }
                activity?.finish()
            }
        })

        confirmViewModel.messageLiveData.observe(this, Observer {
            // A non-empty message shows it as an error on the comment field, and an empty one
            // clears the error.
            binding.commentInput.uiErrorEnable = it.isNotEmpty()
            binding.commentInput.uiErrorMessage = it
        })

        // Reads `plate` and `origin`, so both must already be set from the arguments.
        trackScreen(
            listOf(confirmViewModel),
            mapOf(
                "app.journey.name" to origin.journeyName(),
                "app.plate.number" to plate.plateNumber,
                "app.session.status" to origin.getOriginSessionStatus()
            )
        )

        confirmViewModel.errors.observe(this, Observer { error ->
            val title = originService.serviceType.getServiceName()

            // 10304: the user already has a service in progress
            if (error is ApiException && error.code == 10304) {
                // This path raises a dialog and tracks the error itself, so it never reaches the
                // general error display.
                openErrorDialogHasServiceInProgress(error)
                trackError(title, error.code.toString(), "Ya tienes un servicio en proceso")
            } else {
                // Other errors go through both the base fragment's general handler and
                // `showError`.
                showGeneralError(error)
                showError(error, requireContext(), title, true)
            }
        })
    }

    override fun initData() {
        binding.place = this.place
        binding.confirmViewModel = confirmViewModel

        // The cast requires the host to be an `AdditionalActivity`. Going back returns the user to
        // the problem step.
        binding.nameText.setDebouncedClick {
            trackSummaryClick("Editar Problema")
            (activity as AdditionalActivity).onBackPressed()
        }

        binding.cancelButton.setDebouncedClick {
            context?.let {
                // The input is null because the contract builds its request from the intent
                // prepared at the end of this method.
                placeLauncher?.launch(null)
            }
        }

        binding.confirmButton.setOnClickButtonListener {
            confirmViewModel.executeWithoutDispatcher {
                // Sends the current comment text together with the fields read from the arguments.
                confirmViewModel.sendRequest(
                    service,
                    plate,
                    place,
                    answer,
                    binding.commentInput.editText?.text.toString()
                )
            }
        }

        // Default label, which the theft and shock branches below overwrite.
        binding.dateText.text = serviceType.noServiceName

        // Only theft and shock set `enabledFlag`; other types leave it at whatever the view model
        // holds.
        when (serviceType) {
            ServiceType.THEFT_ASSISTANCE -> {
                confirmViewModel.enabledFlag.set(true)
                binding.summaryText.text =
                    getString(R.string.services_assistance_confirm)
                binding.dateText.text = getString(R.string.theft_type)
            }
            ServiceType.SHOCK_ASSISTANCE -> {
                confirmViewModel.enabledFlag.set(true)
                binding.summaryText.text =
                    getString(R.string.services_assistance_confirm)
                binding.dateText.text = getString(R.string.shock_type)
            }
            else -> {
                binding.summaryText.text =
                    getString(R.string.services_confirm)
            }
        }

        // Fading edge length in pixels.
        binding.contentScroll.setFadingEdgeLength(150)
        // Both editing the comment and toggling the checkbox recompute whether confirming is
        // allowed.
        binding.commentInput.uiEditCustomListener = {
            updateContinueState()
        }

        binding.agreeCheck.setOnCheckedChangeListener { _, _ ->
            updateContinueState()
        }

        context?.let { ctx ->
            setLinkText(
                binding.footerText,
                getString(R.string.terms_and_conditions_assistance),
                ContextCompat.getColor(ctx, R.color.B600), true
            ) {
                trackSummaryClick("Terminos y Condiciones")
                // Opens the terms flow whose key equals `service.type`, with `QR_REQUEST` as the
                // fallback.
                TermConditionActivity.start(
                    ctx,
                    TermConditionFlow.values().find { it.key == service.type }
                        ?: TermConditionFlow.QR_REQUEST
                )
            }
        }

        // The intent is built once and reused for every launch; its place extra follows the place
        // that comes back.
        val intent = Intent(requireContext(), AddressMapActivity::class.java)
        intent.putExtra("ASSISTANT_SERVICE", service)
        intent.putExtra("ASSISTANCE_PLATE", plate)
        // This is the fixed code 10003, not the origin this fragment received.
        intent.putExtra("ASSISTANCE_ORIGIN", 10003)
        intent.putExtra("ASSISTANCE_PLACE", place)
        intent.putExtra("ASSISTANCE_PLACE_INPUT_TYPE", false)
        intent.putExtra("ASSISTANCE_PLACE_ORIGIN", null as Parcelable?)
        intent.putExtra("ASSISTANCE_MAP_WAIT_FOR_RESULT", true)
        // The contract starts the intent above, and the callback receives its result as a
        // `Serializable` that is then treated as a `Bundle`.
        placeLauncher = registerForActivityResult(
            SerializableExtraContract<java.io.Serializable>(intent)
        ) {
            // Tracked on every return, even when no place comes back.
            trackSummaryClick("Cambiar Ubicación")
            (it as Bundle?)?.getParcelable<Place>("ASSISTANCE_PLACE")?.let {
                this.place = it
                // The next launch of the map therefore starts from the place just chosen.
                intent.putExtra("ASSISTANCE_PLACE", it)
                if (::answer.isInitialized) {
                    // Rebinds the summary only when an answer exists to show alongside the new
                    // place.
                    confirmViewModel.confirmReference(
                        service,
                        plate,
                        place,
                        answer
                    )
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Rebinds the answer on every resume once it has been set.
        if (::answer.isInitialized)
            binding.answer = answer
        userViewModel.fetchUser().observe(this, Observer {
            val labels = HashMap<String, String>()
            // Uses `formatPlateNumber` here, while `initViews` sends the raw `plateNumber`.
            labels["app.plate.number"] = plate.formatPlateNumber()
            labels["app.journey.name"] = origin.journeyName()
            // The screen name is built by replacement. For example, a `typeName` of X gives
            // "Emergencia Vehicular:X:Resumen".
            trackScreen(
                "Emergencia Vehicular:&&:Resumen".replace("&&", originService.typeName),
                "Accesos Directos",
                "Emergencia Vehicular",
                labels
            )

            // Stored after tracking so that `trackService` can read the digital id later.
            user = it
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun openErrorDialogHasServiceInProgress(error: ApiException) {
        // Title and description come from the `ApiException`, and the accept button is relabelled
        // to call.
        showDialog(R.layout.ui_kit_cross_dialog, false) { dialog ->
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                .setImageResource(R.drawable.ui_kit_person_surprise_left)
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = error.title
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = error.mMessage
            val button = dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)
            button.setButtonText(getString(R.string.call))
            button.setOnClickButtonListener {
                trackEvent(
                    name = "Action",
                    category = "Emergencia Vehicular",
                    subCategory = originService.name,
                    action = "Mensaje error \u2013 Click",
                    label = "Llamar"
                )
                // The dialog is dismissed from the callback that `callPhone` receives.
                callPhone(getString(R.string.number_seldetra)) {
                    dialog.dismiss()
                }
            }
            // Closing only dismisses the dialog; nothing is tracked.
            dialog.requireView().findViewById<View>(R.id.dialog_close).setOnClickListener {
                dialog.dismiss()
            }
        }
    }

    // A new pickup place for the answer already given: the summary shows it with that answer.
    private fun AssistanceConfirmViewModel.confirmReference(service: Service, plate: Plate, place: Place, answer: AssistanceAnswer) {
        // The service and plate parameters are not used; only place and answer are rebound.
        binding.place = place
        binding.answer = answer
    }

    private fun updateContinueState() {
        // Any non-empty text counts, including whitespace only.
        val hasComment =
            !binding.commentInput.uiText
                .isNullOrEmpty()
        val hasCheckbox = binding.agreeCheck.isChecked
        // Confirmation is visible only when the comment is present and the box is checked.
        confirmViewModel.visibleFlag.set(
            hasCheckbox && hasComment
        )
    }

    /**
     * `name` becomes the event label, and plate and journey go along as extra data.
     */
    private fun trackSummaryClick(name: String) {
        val labels = HashMap<String, String>()
        labels["app.plate.number"] = plate.formatPlateNumber()
        labels["app.journey.name"] = origin.journeyName()
        trackEvent(
            name = "Action",
            category = "Emergencia Vehicular",
            subCategory = originService.typeName,
            action = "Resumen - Click",
            label = name,
            data = labels
        )
    }

    private fun trackService() {
        val labels = HashMap<String, String>()
        labels["app.journey.name"] = origin.journeyName()
        labels["app.plate.number"] = plate.formatPlateNumber()
        // Chosen by `originService`'s type rather than `serviceType`. Types not listed fall back
        // to "trackAutoTow".
        labels["app.event.name"] = when (originService.serviceType) {
            ServiceType.CRANE_ASSISTANCE -> "trackAutoTow"
            ServiceType.MECHANICAL_ASSISTANCE -> "trackMechanicalAssistance"
            ServiceType.SHOCK_ASSISTANCE -> "trackAutoCrashRobbery"
            ServiceType.THEFT_ASSISTANCE -> "trackAutoRobbery"
            else -> "trackAutoTow"
        }

        trackScreen(
            originService.typeName,
            labels
        )

        // The extra metadata event is sent only for theft. The digital id is empty if the user has
        // not been fetched yet.
        if (serviceType == ServiceType.THEFT_ASSISTANCE) {
            val metadata = HashMap<String, String>()
            metadata["app.session.status"] =
                origin.getOriginSessionStatus()
            metadata["app.user.digitalid"] = user?.digitalId ?: ""
            metadata["app.metadata.key"] = "Tipo Robo Parcial"
            metadata["app.metadata.value"] = "Interno"
            trackMetadata("Metadata", metadata)
        }
    }

    companion object
}
