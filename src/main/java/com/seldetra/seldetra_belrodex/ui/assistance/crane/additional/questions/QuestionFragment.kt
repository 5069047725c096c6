/*
 * Shows one question step of a crane, mechanical, shock or theft assistance flow and routes the
 * chosen answer onward. onCreate restores the services, plate, place and origin that newInstance
 * stores in the arguments. initData picks the adapter and texts and loads either plain answers
 * (cases mode) or involved answers. initViews wires AssistanceQuestionViewModel's states into
 * handleAnswer, which sends analytics and either starts SelStepActivity or hands the answer to the
 * host AdditionalActivity. serviceType and casesMode together choose every branch, and the shared
 * AdditionalViewModel's loadEnabled flag lets onResume reset the list after a SelStepActivity
 * launch.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.assistance.answer.AnswerAdapter
import app.assistance.answer.AnswerBottomSheet
import app.assistance.answer.CheckedAnswerAdapter
import app.assistance.answer.ExclusiveAnswerToggleListener
import app.assistance.answer.SingleChoiceListener
import app.assistance.sel.question.*
import app.databinding.AssistanceQuestionBinding
import app.ui.util.EventObserver
import app.ui.viewobject.AssistanceAnswerViewObject
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.AdditionalActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.AdditionalViewModel
import com.seldetra.seldetra_belrodex.ui.assistance.sel.SelStepActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.assistance.sel.question.showConfirmDialog
import app.assistance.sel.question.showError
import app.assistance.sel.question.setVisibilityFor
import app.assistance.sel.question.getOriginSessionStatus
import app.assistance.sel.question.sendEvent
import app.assistance.sel.question.sendAnswerEvent
import app.assistance.sel.question.trackShortcut
import app.assistance.sel.question.journeyName

/**
 * Must be hosted by AdditionalActivity: several paths cast activity to it, and additionalViewModel
 * is scoped to that activity.
 */
class QuestionFragment(casesMode: Boolean? = null) : BaseFragment() {
    // Re-created by the system without arguments, it takes the mode newInstance kept in its arguments.
    private val casesMode by lazy { casesMode ?: requireArguments().getBoolean("CASES_MODE") }

    /** The fragment that AssistanceAnswerSelectAction answers for. */
    class QuestionAnswerCallback(val fragment: QuestionFragment)

    /**
     * Shared with the host activity, so loadEnabled set here before starting SelStepActivity is
     * still set when this fragment resumes.
     */
    private val additionalViewModel: AdditionalViewModel by activityViewModels()
    /**
     * Scoped to this fragment through Koin; it is public and the adapters' listeners are built
     * with this fragment.
     */
    val assistanceQuestionViewModel: AssistanceQuestionViewModel by viewModel()
    private val userViewModel: UserViewModel by viewModel()

    /**
     * Assigned in createContentView; initData and the footer link callback read it, so they need
     * the view to exist.
     */
    private lateinit var binding: AssistanceQuestionBinding

    /**
     * These six are filled in onCreate from the arguments; plate and place are assigned only when
     * their parcelable is present, and reading an unassigned one throws.
     */
    private lateinit var service: Service
    private lateinit var originService: Service
    private lateinit var serviceType: ServiceType
    private lateinit var plate: Plate
    private lateinit var place: Place
    private lateinit var origin: AssistanceOrigin

    /**
     * Null until fetchUser delivers in onResume; until then handleAnswer leaves out the digital id
     * and trackAction sends an empty one.
     */
    private var user: User? = null

    // Answer chosen in cases mode, completed later with the involved answers
    lateinit var answer: AssistanceAnswer


    /**
     * This screen registers no secondary error sources.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    /**
     * Errors from all three view models are handed to the base fragment as primary sources;
     * initViews also observes each of them to show a message.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(
            assistanceQuestionViewModel.errors,
            userViewModel.errors,
            additionalViewModel.errors
        )
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        // Inflates fragment_question through data binding and does not attach it to the container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_question, container, false
        )
        // Uses the view lifecycle so the layout's LiveData bindings stop once the view is
        // destroyed.
        binding.lifecycleOwner = this@QuestionFragment.viewLifecycleOwner
        binding.assistanceQuestionViewModel = assistanceQuestionViewModel
        return binding.root
    }

    override fun initViews() {
        // The list arrives here after loadAnswers or loadAnswersInvolved from initData; this
        // observer uses the fragment as owner, not the view lifecycle.
        assistanceQuestionViewModel.answersLiveData.observe(
            this
        ) {
            // Shock outside cases mode is the only case that feeds the checked adapter, through
            // submitList; for example theft, or shock in cases mode, replaces answerAdapter's list
            // and redraws all rows.
            if (casesMode || serviceType != ServiceType.SHOCK_ASSISTANCE) {
                answerAdapter.answers = it
                answerAdapter.notifyDataSetChanged()
            } else {
                answerCheckedAdapter.submitList(it)
            }

        }

        // A null value is the cleared selection written by clearSelectedAnswer, so returning here
        // keeps a reset from being handled as a new tap.
        assistanceQuestionViewModel.selectedAnswerState.observe(viewLifecycleOwner) {
            if (it == null) {
                return@observe
            }
            // Crane, theft and shock in cases mode hand the answer to handleAnswer inside
            // runDelayed, while crane and cases-mode shock also track it at once.
            if (serviceType == ServiceType.CRANE_ASSISTANCE) {
                runDelayed {
                    handleAnswer(it)
                }
                trackAnswer(it)
            } else if (serviceType == ServiceType.SHOCK_ASSISTANCE && casesMode) {
                runDelayed {
                    // Kept in the answer field, which the SHOCK_ASSISTANCE branch of the
                    // answersState observer below completes with the involved answers.
                    answer = it
                    handleAnswer(it)
                }
                trackAnswer(it)
            } else if (serviceType == ServiceType.THEFT_ASSISTANCE) {
                runDelayed {
                    handleAnswer(it)
                }
            } else if (serviceType == ServiceType.MECHANICAL_ASSISTANCE) {
                // Mechanical answers carry no involved list; one without sub-answers goes straight
                // to handleAnswer, and one with sub-answers opens a bottom sheet listing them.
                it.involved = emptyArray()
                if (it.subAnswers.isNullOrEmpty()) {
                    handleAnswer(it)
                } else {
                    trackAnswer(it)
                    val answerViewObjects = it.subAnswers?.map { answer ->
                        AssistanceAnswerViewObject(answer)
                    }

                    // Local function capturing the tapped parent answer it; position is the index
                    // the bottom sheet reports, and a null view-object list ends it early.
                    fun onConfirmAnswer(position: Int) {
                        val confirmedAnswer = answerViewObjects?.get(position) ?: return
                        val notes = confirmedAnswer.answer.notes
                        // A sub-answer without notes takes the parent's name and is confirmed on
                        // the host. One with notes starts a new AdditionalActivity whose service
                        // copies this one but uses the notes as its type and is inactive.
                        if (notes.isNullOrEmpty()) {
                            confirmedAnswer.answer.name = it.name
                            (activity as AdditionalActivity).onConfirmAnswer(confirmedAnswer.answer)
                        } else {
                            // In this branch serviceType is MECHANICAL_ASSISTANCE, so the new
                            // service keeps service.name.
                            val elementCode = if (serviceType == ServiceType.MECHANICAL_ASSISTANCE) {
                                service.name
                            } else {
                                confirmedAnswer.answer.name
                            }
                            val serviceCrane =
                                Service(
                                    code = service.code,
                                    priority = service.priority,
                                    name = elementCode,
                                    description = service.description,
                                    type = notes,
                                    active = false
                                )
                            // With no context (fragment detached) the launch is skipped, but the
                            // event below is still sent.
                            context?.let { context ->
                                AdditionalActivity.Launcher.start(
                                    context,
                                    plate,
                                    place,
                                    serviceCrane,
                                    origin,
                                    originService = originService
                                )
                            }
                        }

                        // Track the spare tire answer
                        val selectedAnswer = confirmedAnswer.answer
                        // The sub-answer is tracked whichever way it went above: the two
                        // spare-tire resource strings map to fixed labels, and any other
                        // description is sent unchanged.
                        val data = HashMap<String, String>()
                        data["app.plate.number"] = plate.formatPlateNumber()
                        data["app.journey.name"] = origin.journeyName()
                        val selectedDescription = selectedAnswer.description
                        sendAnswerEvent(
                            provider = null,
                            actionGroup = "Emergencia Vehicular",
                            actionCategory = originService.typeName,
                            actionName = "Problema - Cambio de llanta",
                            actionLabel = when (selectedDescription) {
                                getString(R.string.vehicular_assistance_spare_tire_yes_answer) -> {
                                    "Cuento con llanta de repuesto"
                                }
                                getString(R.string.vehicular_assistance_spare_tire_no_answer) -> {
                                    "Necesito llamar a una grua"
                                }
                                else -> {
                                    selectedAnswer.description
                                }
                            },
                            data = data
                        )
                    }

                    // An empty list stands in if the mapping gave null, so the sheet always gets a
                    // list.
                    val transformToViewObjects = answerViewObjects ?: emptyList()

                    AnswerBottomSheet(
                        transformToViewObjects,
                        it.name,
                        getString(R.string.answer_case_dialog_title)
                    ) { confirmedIndex ->
                        onConfirmAnswer(confirmedIndex)
                    }.show(
                        requireActivity().supportFragmentManager,
                        "AssistantAnswerBottomSheet"
                    )
                    // Clears the selection and unmarks the tapped row so the list no longer shows
                    // it chosen while the sheet is open; selectedIndex must still point at that
                    // row.
                    assistanceQuestionViewModel.clearSelectedAnswer()
                    assistanceQuestionViewModel.answers[assistanceQuestionViewModel.selectedIndex].selected = false
                    answerAdapter.notifyItemChanged(assistanceQuestionViewModel.selectedIndex)
                }
            }
        }

        // One-shot events from the multi-select confirm. Crane drops the involved list. Shock
        // copies it onto the answer stored in cases mode and handles that answer. Theft moves it
        // into theftParts and empties involved. Mechanical and other types ignore the event.
        assistanceQuestionViewModel.answersState.observe(viewLifecycleOwner,
            EventObserver { answer ->
                when (serviceType) {
                    ServiceType.CRANE_ASSISTANCE -> {
                        answer.involved = emptyArray()
                        handleAnswer(answer)
                    }
                    ServiceType.SHOCK_ASSISTANCE -> {
                        this.answer.involved = answer.involved
                        handleAnswer(this.answer)
                    }
                    ServiceType.THEFT_ASSISTANCE -> {
                        answer.theftParts = answer.involved
                        answer.involved = emptyArray()
                        handleAnswer(answer)
                    }
                    else -> Unit
                }
            }
        )

        // Screen tracking sends the raw plate number, unlike trackAnswer, which sends
        // formatPlateNumber; plate and origin must already be set by onCreate.
        trackScreen(
            viewModels = listOf(assistanceQuestionViewModel),
            value = mapOf(
                "app.journey.name" to origin.journeyName(),
                "app.plate.number" to plate.plateNumber,
                "app.session.status" to origin.getOriginSessionStatus()
            )
        )

        // Every error of each view model is shown through showServiceError, which may show
        // nothing.
        assistanceQuestionViewModel.errors.observe(this, Observer {
            showServiceError(it)
        })

        additionalViewModel.errors.observe(this, Observer {
            showServiceError(it)
        })

        userViewModel.errors.observe(this, Observer {
            showServiceError(it)
        })

    }

    /**
     * Reads serviceType, casesMode and service, so it needs onCreate to have run.
     */
    override fun initData() {
        // Visibility of the question description depends on serviceType matched against
        // SHOCK_ASSISTANCE; the footer's depends on crane and theft.
        binding.questionDescription.setVisibilityFor(
            serviceType,
            ServiceType.SHOCK_ASSISTANCE
        )

        binding.footerContainer.setVisibilityFor(
            serviceType,
            ServiceType.CRANE_ASSISTANCE,
            ServiceType.THEFT_ASSISTANCE
        )

        // Outside cases mode the continue button and footer are shown whatever the call above
        // decided; for example shock in non-cases mode still shows the footer.
        if (!casesMode) {
            binding.continueAction.showView()
            binding.footerContainer.showView()
        }

        // Theft, and any type in cases mode, use the single-choice AnswerAdapter; otherwise the
        // checked adapter. Either lazy adapter is built here on first access.
        if (serviceType == ServiceType.THEFT_ASSISTANCE) {
            binding.additionalRecycler.adapter = answerAdapter
        } else {
            if (casesMode) {
                binding.additionalRecycler.adapter = answerAdapter
            } else {
                binding.additionalRecycler.adapter = answerCheckedAdapter
            }
        }

        when (serviceType) {
            // Only crane starts with continue disabled; the other three known types start enabled.
            ServiceType.CRANE_ASSISTANCE -> assistanceQuestionViewModel.continueEnabledState.value = false
            ServiceType.MECHANICAL_ASSISTANCE,
            ServiceType.SHOCK_ASSISTANCE,
            ServiceType.THEFT_ASSISTANCE -> assistanceQuestionViewModel.continueEnabledState.value = true
            else -> Unit
        }

        // errorMessageState carries the question text per type, and shock picks it by casesMode.
        assistanceQuestionViewModel.currentIndexState.value = 1
        when (serviceType) {
            ServiceType.CRANE_ASSISTANCE -> {
                assistanceQuestionViewModel.errorMessageState.value =
                    assistanceQuestionViewModel.context.getString(R.string.your_vehicle_zone)
            }
            ServiceType.MECHANICAL_ASSISTANCE -> {
                assistanceQuestionViewModel.errorMessageState.value =
                    assistanceQuestionViewModel.context.getString(R.string.your_vehicle_problem)
            }
            ServiceType.SHOCK_ASSISTANCE -> {
                assistanceQuestionViewModel.errorMessageState.value = if (casesMode) {
                    assistanceQuestionViewModel.context.getString(R.string.how_happen_shock)
                } else {
                    assistanceQuestionViewModel.context.getString(R.string.shock_involved)
                }
            }
            ServiceType.THEFT_ASSISTANCE -> {
                assistanceQuestionViewModel.errorMessageState.value =
                    assistanceQuestionViewModel.context.getString(R.string.your_vehicle_theft)
            }
            else -> Unit
        }

        // Theft sets both texts, cases mode only the question description, and every other case
        // sets both with the shock texts.
        if (serviceType == ServiceType.THEFT_ASSISTANCE) {
            binding.footerDescription.text = getString(R.string.assistance_theft_why_answer)
            binding.questionDescription.text = getString(R.string.shock_cases_options)
        } else if (casesMode) {
            binding.questionDescription.text = getString(R.string.help_description_shock)
        } else {
            binding.questionDescription.text = getString(R.string.shock_involved_description)
            binding.footerDescription.text = getString(R.string.assistance_shock_why_answer)
        }

        // Cases mode loads the service's answers and otherwise its involved answers; the result
        // reaches the answersLiveData observer set in initViews.
        if (casesMode) {
            assistanceQuestionViewModel.executeWithoutDispatcher {
                assistanceQuestionViewModel.loadAnswers(service = service)
            }
        } else {
            assistanceQuestionViewModel.executeWithoutDispatcher {
                assistanceQuestionViewModel.loadAnswersInvolved(service = service)
            }
        }

        // The footer link asks for confirmation before dialing; ACTION_DIAL with a tel: URI only
        // opens the dialer with the number filled in.
        context?.let { context ->
            binding.footerDescription.setLinkText(
                getString(R.string.number_emergency_link),
                ContextCompat.getColor(context, R.color.color_link)
            ) {
                val number = getString(R.string.number_seldetra)
                // One event is sent on tapping the link and a second only after the user confirms.
                trackAction("Llamar", "Central de asistencia")
                val additionalActivity = activity as AdditionalActivity
                additionalActivity.showConfirmDialog(
                    additionalActivity.getString(R.string.call_to, number),
                    confirmBtn = R.string.okay,
                    cancelBtn = R.string.not_now,
                    showNegativeBtn = true,
                    applySetup = { confirm ->
                        if (confirm) {
                            trackAction("Llamar", "Confirmación - Central de asistencia")
                            additionalActivity.startActivity(
                                Intent(
                                    Intent.ACTION_DIAL, Uri.parse(
                                        StringBuilder().append("tel:").append(number).toString()
                                    )
                                )
                            )
                        }
                    }
                )
            }
        }
    }

    /**
     * Sends the answer's analytics, routes it by serviceType, then clears the selection; it runs
     * from the observers in initViews and can be called from outside the class.
     */
    fun handleAnswer(answer: AssistanceAnswer) {
        if (serviceType == ServiceType.SHOCK_ASSISTANCE && !casesMode) {
            // Shock outside cases mode sends its own event instead of trackAnswer: session
            // LoggedIn, digital id only if user is loaded, and the involved names joined by "-",
            // for example A and B give "A-B".
            val eventData = hashMapOf<String, String?>(
                "app.session.status" to "LoggedIn"
            )
            user?.let {
                eventData["app.user.digitalid"] = it.digitalId
            }
            eventData["app.plate.number"] = plate.plateNumber
            eventData["app.journey.name"] = origin.journeyName()
            eventData["app.action.group"] = "Emergencia Vehicular"
            eventData["app.action.category"] = service.actionText
            eventData["app.action.name"] = "Datos"
            eventData["app.action.label"] = answer.involved.joinToString("-") {
                it.name
            }
            sendEvent(
                eventName = "Action",
                data = eventData
            )
        } else {
            trackAnswer(answer)
        }
        when (serviceType) {
            ServiceType.SHOCK_ASSISTANCE -> {
                // Shock with no involved answers, or only the one with id "0", goes to
                // SelStepActivity; for example [id "0"] opens it, while [id "0", id "2"] goes to
                // the host's onSimpleSelAnswer.
                if (
                    answer.involved.isNullOrEmpty() ||
                    (answer.involved.size == 1 && answer.involved.first().id == "0")
                ) {
                    // Set before leaving so onResume resets the list when the user comes back.
                    additionalViewModel.loadEnabled.set(true)
                    SelStepActivity.start(
                        requireContext(),
                        service = service,
                        answer = answer,
                        place = place,
                        plate = plate,
                        origin = origin
                    )
                } else {
                    (activity as AdditionalActivity).onSimpleSelAnswer(
                        answer = answer
                    )
                }
            }
            ServiceType.THEFT_ASSISTANCE -> {
                // Theft answer with id "1" goes to the host; any other id sets loadEnabled and
                // opens SelStepActivity.
                if (answer.id == "1") {
                    (activity as AdditionalActivity).onSimpleSelAnswer(
                        answer = answer
                    )
                } else {
                    additionalViewModel.loadEnabled.set(true)
                    SelStepActivity.start(
                        requireContext(),
                        service = service,
                        answer = answer,
                        plate = plate,
                        place = place,
                        origin = origin
                    )
                }
            }
            else -> {
                (activity as AdditionalActivity).onConfirmAnswer(answer)
            }
        }
        // Every type clears the selected answer; crane and mechanical also unmark the row at
        // selectedIndex.
        if (serviceType == ServiceType.SHOCK_ASSISTANCE ||
            serviceType == ServiceType.THEFT_ASSISTANCE
        ) {
            assistanceQuestionViewModel.clearSelectedAnswer()
        } else {
            assistanceQuestionViewModel.clearSelectedAnswer()
            assistanceQuestionViewModel.answers[assistanceQuestionViewModel.selectedIndex].selected = false
        }
    }

    /**
     * The message title comes from the origin service's type, not this step's; an empty title
     * shows nothing.
     */
    private fun showServiceError(throwable: Throwable) {
        val resolveServiceErrorMessage =
            originService.serviceType.title
        if (resolveServiceErrorMessage.isNotEmpty()) {
            showError(throwable, requireContext(), resolveServiceErrorMessage, true)
        }
    }

    /**
     * Built on first access, which must come after onCreate has set serviceType; each listener
     * receives this fragment.
     */
    private val answerAdapter by lazy {
        AnswerAdapter(
            serviceType = serviceType,
            listener = SingleChoiceListener(this)
        )
    }

    private val answerCheckedAdapter by lazy {
        CheckedAnswerAdapter(
            serviceType = serviceType,
            listener = ExclusiveAnswerToggleListener(this)
        )

    }

    /**
     * Checks the origin service, so a crane step launched from the mechanical sub-answer path,
     * which passes originService on, is tracked as a spare-tire problem.
     */
    private fun isMechanicalService() = originService.serviceType == ServiceType.MECHANICAL_ASSISTANCE

    /**
     * Contact-list action event; the digital id is an empty string while user is null.
     */
    private fun trackAction(action: String, label: String) {
        sendEvent(
            eventName = "Action",
            data = hashMapOf("app.event.name" to "trackAction").apply {
                put("app.user.digitalid", user?.digitalId.orEmpty())
                put("app.action.group", "Contacto")
                put("app.action.category", "Listado")
                put("app.action.name", action)
                put("app.action.label", label)
            }
        )
    }

    /**
     * Sends originService.typeName as category, a per-type action name, and elementType as label
     * derived from the answer.
     */
    private fun trackAnswer(answer: AssistanceAnswer) {
        val data = HashMap<String, String>()
        data["app.plate.number"] = plate.formatPlateNumber()
        data["app.journey.name"] = origin.journeyName()
        val actionText = originService.typeName
        val actionLabel = when (serviceType) {
            ServiceType.CRANE_ASSISTANCE -> {
                if (isMechanicalService()) {
                    "Problema – Sin Llanta Repuesto"
                } else {
                    "Tipo Zona"
                }
            }
            ServiceType.SHOCK_ASSISTANCE -> {
                if (casesMode) {
                    "Casos"
                } else {
                    "Datos"
                }
            }
            ServiceType.THEFT_ASSISTANCE -> {
                "Tipo robo"
            }
            ServiceType.MECHANICAL_ASSISTANCE -> {
                "Problema"
            }
            else -> {
                ""
            }
        }
        // Crane maps "No" and "Sí" to fixed labels chosen by isMechanicalService; for example "Sí"
        // outside the mechanical flow gives "Abierta", and other names pass through.
        val elementType = if (serviceType == ServiceType.CRANE_ASSISTANCE) {
            if (isMechanicalService()) {
                when (answer.name) {
                    "No" -> {
                        "Esta en un espacio cerrado"
                    }
                    "Sí" -> {
                        "Esta en zona de facil acceso"
                    }
                    else -> {
                        answer.name
                    }
                }
            } else {
                when (answer.name) {
                    "No" -> {
                        "Cerrada"
                    }
                    "Sí" -> {
                        "Abierta"
                    }
                    else -> {
                        answer.name
                    }
                }
            }
        } else if (serviceType == ServiceType.SHOCK_ASSISTANCE) {
            if (casesMode) {
                answer.name
            } else {
                // Involved names are joined with " - ", for example A, B gives "A - B"; without
                // involved, theftParts are joined the same way with "Partes " before the first,
                // giving "Partes X - Y".
                val answers = answer.involved
                var answersBuilder = ""
                if (answers != null && answers.isNotEmpty()) {
                    answers.forEach {
                        answersBuilder += if (answersBuilder.isEmpty()) {
                            it.name
                        } else {
                            StringBuilder(" - ").append(it.name).toString()
                        }
                    }
                } else {
                    val theftAnswers = answer.theftParts
                    if (theftAnswers != null && theftAnswers.isNotEmpty()) {
                        theftAnswers.forEach {
                            answersBuilder += if (answersBuilder.isEmpty()) {
                                StringBuilder("Partes ").append(it.name).toString()
                            } else {
                                StringBuilder(" - ").append(it.name).toString()
                            }
                        }

                    }
                }
                answersBuilder
            }
        } else if (serviceType == ServiceType.THEFT_ASSISTANCE) {
            // Theft answer id "1" is labelled internal parts and every other id external parts.
            if (answer.id == "1") {
                "Partes internas"
            } else {
                "Partes externas"
            }
        } else if (serviceType == ServiceType.MECHANICAL_ASSISTANCE) {
            // Two mechanical names lose their accents and other names pass through unchanged.
            when (answer.name) {
                "Llaves dentro de tu vehículo" -> {
                    "Llaves dentro de vehiculo"
                }
                "Batería baja" -> {
                    "Bateria baja"
                }
                "Cambio de llanta" -> {
                    "Cambio de llanta"
                }
                else -> {
                    answer.name
                }
            }
        } else {
            answer.name
        }
        sendAnswerEvent(
            provider = null,
            actionGroup = "Emergencia Vehicular",
            actionCategory = actionText,
            actionName = actionLabel,
            actionLabel = elementType,
            data = data
        )
    }

    override fun onViewDetached() {
    }

    override fun onResume() {
        super.onResume()
        // getAndSet(false) reads and clears in one step, so the unmark and re-enable reset runs
        // once per SelStepActivity launch.
        if (additionalViewModel.loadEnabled.getAndSet(false)) {
            assistanceQuestionViewModel.answers.forEach {
                it.selected = false
                it.enabled = true
            }
            assistanceQuestionViewModel.clearSelectedAnswer()
        }

        // Registers an observer on fetchUser each time the fragment resumes; each delivery sends
        // the shortcut event and then stores the user.
        userViewModel.fetchUser().observe(
            viewLifecycleOwner
        ) {
            val data = HashMap<String, String>()
            data["app.plate.number"] = plate.formatPlateNumber()
            data["app.journey.name"] = origin.journeyName()
            // The screen id is built by replacing "&&"; for example theft with actionText T gives
            // "Emergencia Vehicular:T:Tipo robo". Crane and mechanical use originService.typeName,
            // shock and theft use service.actionText.
            val appScreenId = when (serviceType) {
                ServiceType.CRANE_ASSISTANCE -> {
                    if (isMechanicalService()) {
                        "Emergencia Vehicular:&&:Problema:Sin Llanta Repuesto".replace("&&", originService.typeName)
                    } else {
                        "Emergencia Vehicular:&&:Tipo Zona".replace("&&", originService.typeName)
                    }
                }
                ServiceType.MECHANICAL_ASSISTANCE -> {
                    "Emergencia Vehicular:&&:Problema".replace("&&", originService.typeName)
                }
                ServiceType.SHOCK_ASSISTANCE -> {
                    if (casesMode) {
                        "Emergencia Vehicular:&&:Casos".replace("&&", service.actionText)
                    } else {
                        "Emergencia Vehicular:&&:Datos".replace("&&", service.actionText)
                    }
                }
                ServiceType.THEFT_ASSISTANCE -> {
                    "Emergencia Vehicular:&&".replace("&&", StringBuilder().append(service.actionText).append(":Tipo robo").toString())
                }
                else -> {
                    ""
                }
            }

            trackShortcut(
                action = appScreenId,
                category = "Accesos Directos",
                actionGroup = "Emergencia Vehicular",
                data = data
            )

            user = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        /**
         * Services go in as Serializable, plate and place as Parcelable, and the origin as its
         * code; onCreate reads the same keys.
         */
        fun newInstance(
            service: Service,
            plate: Plate,
            origin: AssistanceOrigin,
            place: Place,
            originService: Service,
            casesMode: Boolean
        ): QuestionFragment {
            val args = Bundle()

            args.putSerializable("ASSISTANT_SERVICE", service)
            args.putSerializable("ASSISTANT_ORIGIN_SERVICE", originService)
            args.putParcelable("ASSISTANCE_PLATE", plate)
            args.putParcelable("ASSISTANCE_PLACE", place)
            args.putInt("ASSISTANCE_ORIGIN", origin.code)

            // casesMode goes to the constructor, and into the arguments for a re-created fragment.
            args.putBoolean("CASES_MODE", casesMode)
            // The mode goes to the constructor and into the arguments, so a re-created fragment
            // finds it through the lazy property.
            val fragment = QuestionFragment(casesMode = casesMode)
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Runs before the view callbacks, so initViews and initData find these fields set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            service = getSerializable("ASSISTANT_SERVICE") as Service
            originService = getSerializable("ASSISTANT_ORIGIN_SERVICE") as Service
            // The step type is the ServiceType whose key equals service.type; if none matches,
            // crane is used.
            serviceType = ServiceType.values().find { path: ServiceType ->
                path.key == service.type
            } ?: ServiceType.CRANE_ASSISTANCE
            // Plate and place are assigned only when present in the arguments.
            getParcelable<Plate>("ASSISTANCE_PLATE")?.let {
                plate = it
            }
            getParcelable<Place?>("ASSISTANCE_PLACE")?.let {
                place = it
            }
            // The origin is the AssistanceOrigin whose code matches the stored int, defaulting to
            // 10003 when the key is missing; no match falls back to HOME.
            origin = AssistanceOrigin
                .values()
                .find { origin: AssistanceOrigin ->
                    origin.code == getInt(
                        "ASSISTANCE_ORIGIN",
                        10003
                    )
                } ?: AssistanceOrigin.HOME
        }
    }
}
