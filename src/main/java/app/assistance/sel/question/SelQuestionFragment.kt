/*
 * Drives the assistance step where the user picks the incident's date and time, writes a detail
 * text and adds damage photos. initData fetches the activity's SelStepViewModel and wires the
 * buttons, the photo pager and the camera launcher. initViews then mirrors that view model's
 * secondaryCameras into the pager. On resume, the answer passed in the arguments selects the crash
 * or theft texts. The back button stamps that answer with the chosen date and comment before the
 * activity advances to the confirm step.
 */
package app.assistance.sel.question

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelQuestionViewModel
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepActivity
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepViewModel
import com.seldetra.seldetra_belrodex.ui.inspection.camera.CameraInspectionActivity
import app.ui.dialog.MapExtrasContract
import com.seldetra.seldetra_belrodex.ui.assistance.sel.RequestPermissionsAction
import androidx.databinding.DataBindingUtil
import app.databinding.SelQuestionBinding
import app.permission.PermissionRequester
import app.ui.util.PermissionConstants
import app.ui.util.TouchDisallowListener
import com.google.android.material.tabs.TabLayoutMediator
import java.util.Calendar
import androidx.activity.result.ActivityResultLauncher
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelQuestionFragment : BaseFragment() {
    val viewModel: SelQuestionViewModel by viewModel()
    /**
     * Shared with the hosting SelStepActivity and assigned in initData, so anything that reads it
     * before then throws UninitializedPropertyAccessException.
     */
    lateinit var mainViewModel: SelStepViewModel
    private lateinit var binding: SelQuestionBinding
    /**
     * Set in onCreate only when arguments exist; onResume reads it only when an answer was also
     * passed in those arguments.
     */
    private lateinit var service: Service
    /**
     * Null until initData builds it; initViews skips camera updates while it is null.
     */
    private var adapter: PhotoPagerAdapter? = null
    lateinit var cameraLauncher: ActivityResultLauncher<Any?>
    /**
     * Re-read from the arguments on every resume; while it is null the back button does nothing.
     */
    private var assistanceAnswer: AssistanceAnswer? = null
    private lateinit var permissionManager: PermissionRequester

    /**
     * No primary error sources; only the view model's errors feed the secondary channel.
     */
    override fun getPrimaryErrorSubjects() = arrayListOf<MutableLiveData<Throwable>>()

    override fun getSecondaryErrorSubjects() = arrayListOf(viewModel.errors)

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_sel_question, container, false)
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setQuestionViewModel(viewModel)
        }
        return binding.root
    }

    override fun initViews() {
        // Each emission rebuilds the whole page list, with one PhotoFragment per item carrying its
        // photoUrl under INSPECTION_PHOTO, and redraws every page; for example, three items give
        // three pages. This reads mainViewModel, so initData must already have run.
        mainViewModel.secondaryCameras.observe(viewLifecycleOwner) { items ->
            val fragments = items.map { item ->
                PhotoFragment().apply {
                    arguments = Bundle().apply { putString("INSPECTION_PHOTO", item.photoUrl) }
                }
            }
            adapter?.let {
                it.fragments = fragments
                it.notifyDataSetChanged()
            }
        }
    }

    override fun initData() {
        mainViewModel = (activity as SelStepActivity).stepViewModel
        binding.setStepViewModel(mainViewModel)
        // The binding enables backButton (the step's Siguiente) once date and detail are filled, and nextButton
        // (Tomar fotos) while there is room for more photos.
        binding.backButton.setOnClickListener {
            assistanceAnswer?.let { answer ->
                answer.timestamp = viewModel.getSelectedDate().time
                answer.comment = viewModel.inputText.value
                sendTrackingMetadata()
                showConfirmWithAnswer(answer)
            }
        }

        // Its deny callback only shows a toast; what happens on grant is given per request in
        // requestPermissions.
        permissionManager = PermissionRequester(fragment = this, onDeny = {
            Toast.makeText(context, getString(R.string.write_and_read_external_storage_required), Toast.LENGTH_SHORT)
                .show()
        })

        binding.answerInput.setOnSafeClickListener { showDatePicker() }

        binding.secondInput.setOnClickListener { showTimePicker() }

        binding.nextButton.setOnClickListener {
            sendAdobeAddPhotoTrackAction()
            requestPermissions()
        }

        // Starts empty; pages arrive through the secondaryCameras observer in initViews.
        adapter = PhotoPagerAdapter(childFragmentManager, lifecycle, listOf())
        val pager = binding.pager
        pager.adapter = adapter
        pager.orientation = ViewPager2.ORIENTATION_HORIZONTAL
        pager.setOnTouchListener(TouchDisallowListener)
        val tabs = binding.tabs
        TabLayoutMediator(tabs, pager, NoOpTabConfigurator).attach()

        // The flow name sent to the camera screen depends on whether this is a theft assistance,
        // and files already present are kept because deleteFilesOnStart is false.
        val intent = CameraInspectionActivity.IntentFactory.createIntent(
            context = requireContext(),
            guideTitle = getString(R.string.tutorial_photo_title),
            trackName = "Emergencia Vehicular:${mainViewModel.service.actionText}",
            flowName = if (mainViewModel.getIsTheftAssistance()) "Robo parcial Externo" else "Choque",
            category = "Accesos Directos",
            subCategory = "Emergencia Vehicular",
            journey = mainViewModel.origin.journeyName(),
            plateNumber = mainViewModel.plate.plateNumber,
            groupName = "Emergencia Vehicular",
            deleteFilesOnStart = false,
            openGuideOnStart = false
        )
        // registerForActivityResult throws once the fragment is past CREATED, so initData has to
        // run before onStart.
        cameraLauncher = registerForActivityResult(
            MapExtrasContract(intent),
            DamagePhotosResultCallback(this)
        )
    }

    override fun onViewDetached() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments, service stays uninitialized.
        arguments?.let {
            service = it.getSerializable("ASSISTANT_SERVICE") as Service
        }
    }

    override fun onResume() {
        super.onResume()
        assistanceAnswer = arguments?.getParcelable("ASSISTANCE_ANSWER")
        if (assistanceAnswer != null) {
            // An unknown type key falls back to CRANE_ASSISTANCE, which still goes through the
            // ordinal check below.
            val serviceType = ServiceType.values().firstOrNull { it.key == service.type }
                ?: ServiceType.CRANE_ASSISTANCE
            // Ordinal 3 is the crash service, ordinal 4 the theft service
            when (serviceType.ordinal) {
                // Any other ordinal throws IllegalArgumentException out of onResume, so an answer
                // can only be shown for these two service types.
                3 -> {
                    viewModel.helperText.value = viewModel.context.getString(R.string.shock_instruction_options)
                    viewModel.inputLabel.value = viewModel.context.getString(R.string.shock_details)
                    viewModel.hintText.value =
                        viewModel.context.getString(R.string.shock_question_description)
                }
                4 -> {
                    viewModel.helperText.value = viewModel.context.getString(R.string.theft_instruction_options)
                    viewModel.inputLabel.value = viewModel.context.getString(R.string.theft_detail)
                    viewModel.hintText.value =
                        viewModel.context.getString(R.string.theft_detail_description)
                }
                else -> throw IllegalArgumentException("Solo se soportan los servicios de choque y robo")
            }
        }
        // Screen tracking runs on every resume, whether or not an answer was passed.
        val trackProps = mainViewModel.buildTrackingParams()
        val screen = if (mainViewModel.getIsTheftAssistance()) {
            "Emergencia Vehicular:Robo parcial:Detalle Robo"
        } else {
            "Emergencia Vehicular:Choque:Tomar Fotos:Datos Siniestro"
        }
        trackScreen(screen, trackProps)
    }

    private fun showConfirmWithAnswer(assistanceAnswer: AssistanceAnswer) {
        (activity as SelStepActivity).apply {
            // The answer is attached only after advancing; if confirmSelFragment has no arguments
            // bundle, nothing is stored and its answer field keeps its previous value.
            advanceStep(1)
            confirmSelFragment.arguments?.putParcelable("ASSISTANCE_ANSWER", assistanceAnswer)
            confirmSelFragment.arguments?.getParcelable<AssistanceAnswer>("ASSISTANCE_ANSWER")?.let {
                confirmSelFragment.answer = it
            }
        }
    }

    private fun sendTrackingMetadata() {
        with(mainViewModel) {
            // Only theft assistance sends tracking here: first an action with the view model's
            // properties, then a metadata action whose digital id is added only when a user
            // exists.
            if (getIsTheftAssistance()) {
                trackAction("Robo parcial", collectTrackProperties())
                val metadata = hashMapOf<String, String>()
                metadata["app.session.status"] = origin.sessionStatus()
                user?.let { metadata["app.user.digitalid"] = it.digitalId }
                trackAction("Metadata", metadata)
            }
        }
    }

    private fun sendAdobeAddPhotoTrackAction() {
        // Only theft assistance tracks the photo button tap.
        if (mainViewModel.getIsTheftAssistance()) {
            trackAction("Action", mainViewModel.collectTrackProperties())
        }
    }

    private fun requestPermissions() {
        // The context is captured when the request starts; if it was already null, the grant
        // callback does nothing.
        val currentContext = context
        permissionManager.requestPermissions(PermissionConstants.STORAGE_PERMISSIONS) {
            if (currentContext != null) {
                RequestPermissionsAction(this, currentContext)()
            }
        }
    }

    private fun showDatePicker() {
        if (context == null) {
            return
        }
        // Opens on the previously picked date, or on now; DatePickerDialog and Calendar both use
        // zero-based months, so the value passes through unchanged.
        val calendar = viewModel.dateField.value ?: viewModel.now
        val dialog = DatePickerDialog(
            requireContext(),
            DateSetListener(this),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH)
        )
        // Limits the choice to the range from minimumDate to now, so a future date can't be
        // picked.
        dialog.datePicker.minDate = viewModel.minimumDate.time
        dialog.datePicker.maxDate = viewModel.now.timeInMillis
        dialog.show()
    }

    private fun showTimePicker() {
        if (context == null) {
            return
        }
        // Falls back to now for the time as well; the last argument selects a 24-hour clock.
        val calendar = viewModel.timeField.value ?: viewModel.now
        TimePickerDialog(
            requireContext(),
            TimeSetListener(this),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        ).show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
