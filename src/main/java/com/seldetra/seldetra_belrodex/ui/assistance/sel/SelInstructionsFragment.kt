/*
 * Shows the photo-taking instructions for an assistance step and leads the user from permission
 * request to the camera screen. On create the service and its type are read from the arguments.
 * `initData` then takes both view models from the host `SelStepActivity`, sets the title and
 * message, and registers the camera launcher. `initViews` and `getPrimaryErrorSubjects` read
 * `viewModel`, so they work only after `initData` has run. The continue button requests
 * permissions, then shows the turn-device dialog, which opens the camera through a handler post
 * that `onDestroyView` cancels.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.sel

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.widget.AppCompatButton
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.DismissClickListener
import app.assistance.sel.question.PhotoResultCallback
import app.assistance.sel.question.StepItemAdapter
import app.assistance.sel.question.showFullscreenDialog
import app.assistance.sel.question.showLayoutDialog
import app.assistance.sel.question.journeyName
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import androidx.databinding.DataBindingUtil
import app.databinding.SelInstructionsBinding
import app.permission.PermissionRequester
import app.ui.dialog.FullscreenDialogFragment
import app.ui.dialog.LayoutDialogFragment
import app.ui.dialog.MapExtrasContract
import app.ui.util.PermissionConstants
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionActivity
import org.koin.androidx.viewmodel.ext.android.sharedViewModel

class SelInstructionsFragment : BaseFragment() {

    private lateinit var binding: SelInstructionsBinding
    /**
     * One adapter lives for the whole fragment instance; it is handed to the binding in `initData`
     * and refilled by the steps observer.
     */
    private val stepAdapter = StepItemAdapter()

    /**
     * Assigned only in `initData` from the host activity; reading it earlier throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: SelInstructionsViewModel
    lateinit var mainViewModel: SelStepViewModel
    private lateinit var service: Service
    private lateinit var serviceType: ServiceType
    /**
     * Registered in `initData` and launched only from the delayed runnable posted by
     * `openTurnYourPhoneDialog`.
     */
    lateinit var cameraLauncher: ActivityResultLauncher<Any?>
    private val userViewModel: UserViewModel by sharedViewModel()
    private lateinit var permissionManager: PermissionRequester
    /**
     * Runs on the main thread, so the delayed dialog dismissal and camera launch can touch views
     * and fragments directly.
     */
    private val dialogHandler = Handler(Looper.getMainLooper())

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    /**
     * The view model's error stream is the only primary error source; this reads `viewModel`, so
     * it needs `initData` to have run.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> =
        arrayListOf(viewModel.errors)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sel_instructions, container, false)
        return binding.root
    }

    override fun initViews() {
        // Bound to the view lifecycle, so the observer stops when the view is destroyed; a null
        // list is ignored and keeps the previous items.
        viewModel.stepsLiveData.observe(viewLifecycleOwner) {
            it?.let { list ->
                stepAdapter.items = list
                // The whole list is replaced, so every row is redrawn rather than diffed.
                stepAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        // Both casts throw `ClassCastException` if this fragment is hosted by any other activity.
        viewModel = (activity as SelStepActivity).instructionsViewModel
        mainViewModel = (activity as SelStepActivity).stepViewModel
        binding.setSelInstructionsViewModel(viewModel)
        binding.setAssistanceInstructions(stepAdapter)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()

        // Only shock and theft set texts; any other type, including the crane fallback from
        // `onCreate`, leaves the title and message as they were.
        when (serviceType) {
            ServiceType.SHOCK_ASSISTANCE -> {
                viewModel.titleLiveData.value = viewModel.context.getString(R.string.shock_instruction_title)
                viewModel.messageLiveData.value = viewModel.context.getString(R.string.shock_instruction_options)
            }
            ServiceType.THEFT_ASSISTANCE -> {
                viewModel.titleLiveData.value = viewModel.context.getString(R.string.theft_instruction_title)
                viewModel.messageLiveData.value = viewModel.context.getString(R.string.theft_instruction_options)
            }
            else -> Unit
        }

        // The rationale path records a denial before offering the settings dialog; the granted
        // path is the callback in `onStartCaptureClick`.
        permissionManager = PermissionRequester(
            fragment = this,
            onRationale = {
                sendPermissionRequestTrackAction(false)
                openRationaleCameraPermission()
            })

        binding.continueButton.setOnClickListener {
            onStartCaptureClick()
        }

        val serviceTypeText = mainViewModel.origin.journeyName()
        // The camera intent is built once here from `mainViewModel`'s current service, plate and
        // origin, so later changes to them are not reflected in it.
        cameraLauncher = registerForActivityResult(
            MapExtrasContract(
                CameraInspectionActivity.createIntent(
                    context = requireContext(),
                    guideTitle = getString(R.string.tutorial_photo_title),
                    trackName = "Emergencia Vehicular:" + mainViewModel.service.actionText,
                    flowName = if (mainViewModel.getIsTheftAssistance()) "Robo parcial Externo" else "Choque",
                    category = "Accesos Directos",
                    subCategory = "Emergencia Vehicular",
                    journey = serviceTypeText,
                    plateNumber = mainViewModel.plate.plateNumber,
                    groupName = "Emergencia Vehicular"
                )
            ),
            PhotoResultCallback(this)
        )
    }

    private fun onStartCaptureClick() {
        // The callback runs on grant: it records the grant, then starts the turn-device dialog
        // that leads to the camera.
        permissionManager.requestPermissions(PermissionConstants.PERMISSIONS) {
            sendPermissionRequestTrackAction(true)
            openTurnYourPhoneDialog()
        }
    }

    private fun sendPermissionRequestTrackAction(isAccessGranted: Boolean) {
        // Adds four action keys to the shared track properties; for example, a grant during theft
        // assistance sends category "Robo parcial Externo" with label "Permitir acceso a cámara".
        val contextData = mainViewModel.collectTrackProperties {
            put("app.action.group", "Emergencia Vehicular")
            put("app.action.category", if (mainViewModel.getIsTheftAssistance()) "Robo parcial Externo" else "Choque")
            put("app.action.name", "Instrucciones")
            put(
                "app.action.label",
                if (isAccessGranted) {
                    "Permitir acceso a cámara"
                } else {
                    "No permitir acceso a cámara"
                }
            )
        }
        trackEvent("Action", contextData)
    }

    private fun openRationaleCameraPermission() {
        // Reuses the generic dialog layout and fills in the icon, title, description and button
        // text for the denied-camera case.
        showLayoutDialog(R.layout.dialog_seldetra, true) { dialog: LayoutDialogFragment ->
            dialog.mView.findViewById<ImageView>(R.id.dialog_icon)
                .setImageResource(R.drawable.ic_surprise_person)

            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text =
                getString(R.string.camera_permission_denied_title)

            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text =
                getString(R.string.camera_permission_denied_description)

            dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept).text =
                getString(R.string.go_to_configuration)

            // Opens the app's system settings so the camera permission can be granted
            dialog.mView.findViewById<AppCompatButton>(R.id.dialog_btn_accept)
                .setOnClickListener {
                    startActivity(
                        Intent(
                            Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                            Uri.fromParts("package", requireContext().packageName, null)
                        )
                    )
                    // Closed right after starting the settings screen so it is not still showing
                    // when the user returns.
                    dialog.dismiss()
                }

            dialog.mView.findViewById<View>(R.id.dialog_close)
                .setOnClickListener(DismissClickListener(dialog))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // If the argument is missing, the cast throws; if there are no arguments at all,
            // `service` and `serviceType` stay unset and `initData` fails on `serviceType`.
            service = getSerializable("ASSISTANT_SERVICE") as Service
            // Unknown service keys fall back to crane assistance
            serviceType = ServiceType.values().firstOrNull { it.key == service.type }
                ?: ServiceType.CRANE_ASSISTANCE
        }
    }

    override fun onResume() {
        super.onResume()

        // The screen name is re-sent on every resume, including after returning from settings or
        // the camera; it uses theft wording if the step is theft assistance and shock wording
        // otherwise.
        val title = if (mainViewModel.getIsTheftAssistance()) {
            "Emergencia Vehicular:Robo parcial:Externo: Instrucciones"
        } else {
            "Emergencia Vehicular:Choque:Tomar Fotos:Instrucciones"
        }

        trackScreen(title, null, null, mainViewModel.collectTrackProperties())
    }

    override fun onDestroyView() {
        // Drops the pending 800 ms runnable so it cannot dismiss the dialog or launch the camera
        // after the view is gone.
        dialogHandler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun openTurnYourPhoneDialog() {
        showFullscreenDialog(R.layout.dialog_turn_your_device, false) { dialog: FullscreenDialogFragment ->
            trackScreen(
                if (mainViewModel.getIsTheftAssistance()) {
                    "Emergencia Vehicular:Robo parcial:Onboarding Vertical"
                } else {
                    "Emergencia Vehicular:Choque:Tomar Fotos:Inicio"
                },
                null,
                null,
                mainViewModel.collectTrackProperties()
            )

            // The turn-device dialog stays on screen for 800 ms. Then it closes and the camera
            // activity starts with the steps' photos to take.
            dialogHandler.postDelayed(
                {
                    dialog.dismiss()
                    // Each step becomes one camera object; for example, three steps give a
                    // three-item list, and null steps give an empty list under the same key.
                    cameraLauncher.launch(mapOf("INSPECTION_PHOTOS_TO_TAKE" to with(viewModel) { ArrayList(stepsLiveData.value.orEmpty().map { it.toCameraViewObject() }) }))
                },
                800L,
            )
        }
    }
}
