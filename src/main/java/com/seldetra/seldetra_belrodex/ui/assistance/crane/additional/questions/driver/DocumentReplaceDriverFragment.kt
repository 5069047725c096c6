/*
 * Shows the replacement-driver document step: a list of mandatory documents plus optional
 * documents the user can toggle, and a submit button. onCreate reads the service, plate and origin
 * from the arguments, createContentView binds the view model and both adapters, and initViews
 * wires the LiveData observers that fill the lists, send analytics and report errors. Pressing
 * submit puts a ConsumableEvent into documentsState, and its observer copies the chosen answers
 * into driverRequest, hands the request to the activity's confirm fragment and moves to the next
 * page. The user, plate, origin and service fields are shared by every analytics and error tag.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.questions.driver

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.ui.button.OnProgressButtonListener
import app.databinding.DocumentReplaceDriverBinding
import app.assistance.answer.CheckedAnswerAdapter
import app.assistance.questions.documents.DocumentToggleListener
import app.assistance.questions.documents.MandatoryDocumentsAdapter
import app.ui.util.ConsumableEvent
import app.ui.util.EventObserver

import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Plate
import com.seldetra.entities.ReplaceDriverRequest
import com.seldetra.entities.Service
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.AdditionalActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel

import org.koin.androidx.viewmodel.ext.android.viewModel
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen

class DocumentReplaceDriverFragment : BaseFragment() {

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(
            viewModel.errors
        )

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_document_replace_driver, container, false)
        // ViewModelProvider(this) scopes the view model to this fragment, so it lives as long as
        // the fragment does.
        viewModel = ViewModelProvider(this).get(DocumentReplaceDriverViewModel::class.java)
        binding.setViewModel(viewModel)
        binding.lifecycleOwner = viewLifecycleOwner
        // Reading documentsAdapter.value builds the lazy adapter, which reads service, so onCreate
        // must already have set service.
        binding.setAnswerAdapter(documentsAdapter.value)
        binding.documentList.adapter = mandatoryDocumentsAdapter.value
        return binding.root
    }

    override fun initViews() {

        // The user is cached in a field so the later action and error events can add the digital
        // id; until it arrives those tags leave it out.
        userViewModel.fetchUser().observe(viewLifecycleOwner, Observer { user ->
            this.user = user
            val tags = HashMap<String, String>()
            if (user != null) {
                tags["app.user.digitalid"] = user.digitalId
            }
            tags["app.plate.number"] = plate.plateNumber
            tags["app.journey.name"] = if (origin == AssistanceOrigin.HOME) "Home" else "Login"
            tags["app.screen.category"] = "Accesos Directos"
            tags["app.screen.subcategory"] = service.name
            tags["app.session.status"] = if (origin == AssistanceOrigin.HOME) "LoggedIn" else "LoggedOut"
            // The replace call turns the screen name into "Chofer reemplazo:Documentos".
            trackScreen("Chofer reemplazo:&&".replace("&&", "Documentos"), tags)
        })


        viewModel.notRequiredDocuments.observe(viewLifecycleOwner, Observer {
            documentsAdapter.value.submitList(it)
        })

        // The event carries the list built when submit is pressed; driverRequest must be assigned
        // before then, or reading it throws.
        viewModel.documentsState.observe(viewLifecycleOwner, EventObserver {
            driverRequest.documents = it.toMutableList()
            // Local copies let the nullable user be smart-cast after the null check.
            val user = user
            val driverRequest = driverRequest

            val tags = HashMap<String, String>()
            tags["app.session.status"] = if (origin == AssistanceOrigin.HOME) "LoggedIn" else "LoggedOut"
            if (user != null) {
                tags["app.user.digitalid"] = user.digitalId
            }
            tags["app.journey.name"] = if (origin == AssistanceOrigin.HOME) "Home" else "Login"
            tags["app.action.group"] = "Accesos Directos"
            tags["app.action.category"] = service.name
            tags["app.action.name"] = "Documentos"
            // Answer names joined with '|'
            tags["app.action.label"] = driverRequest.documents.fold("") { acc, assistanceAnswer ->
                acc + if (acc.isEmpty()) assistanceAnswer.name else '|' + assistanceAnswer.name
            }
            // For documents named A and B the label is "A|B"; an empty list gives an empty label.
            trackEvent("Action", tags)
            (activity as AdditionalActivity).let {
                it.confirmReplaceDriverFragment.apply {
                    // If the confirm fragment has no arguments bundle, nothing is stored and
                    // replaceDriverRequest is not set, but the page still advances.
                    arguments?.putParcelable("ASSISTANCE_DRIVER_REQUEST", driverRequest)
                    arguments?.let { args ->
                        args.getParcelable<ReplaceDriverRequest>(
                            "ASSISTANCE_DRIVER_REQUEST"
                        )?.let { value ->
                            viewModel.replaceDriverRequest.value = value
                        }
                    }
                }
                // The page moves only after the request has been placed on the confirm fragment.
                it.goToNextPage()
            }
        })

        // ApiException errors report their own code, and every other throwable uses a fixed code.
        viewModel.exceptions.observe(viewLifecycleOwner, Observer { throwable ->
            if (throwable is ApiException) {
                reportError("${throwable.code}", "${throwable.message}")
            } else
                reportError("123456789", "${throwable.message}")
        })

        // Each emission replaces the whole item list, so the adapter is redrawn in full.
        viewModel.requiredDocumentIds.observe(viewLifecycleOwner, Observer {
            mandatoryDocumentsAdapter.value.apply {
                items = it
                notifyDataSetChanged()
            }
        })

    }

    override fun initData() {

        binding.submitButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                // Checked answers followed by the answers of the selected optional documents
                val checkedAnswers = viewModel.answers.value?.filter {
                    // Only answers flagged required are kept from the answer list.
                    it.required
                } ?: emptyList()
                val selectedDocuments = viewModel.notRequiredDocuments.value?.filter {
                    it.selected
                }?.map { it.answer } ?: emptyList()
                // Setting this value triggers the documentsState observer in initViews, which
                // forwards the request.
                viewModel.documentsState.value = ConsumableEvent(checkedAnswers + selectedDocuments)
            }
        })

        binding.scrollView.apply {
            setFadingEdgeLength(150)
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            // The cast fails if the service argument is missing.
            service = it.getSerializable("ASSISTANT_SERVICE") as Service
            val plateValue = it.getParcelable<Plate>("ASSISTANCE_PLATE")
            // Without a plate argument the field stays unset, and the tracking code that reads
            // plate.plateNumber would then throw.
            if (plateValue != null) {
                plate = plateValue
            }
            val originCode =
                it.getInt("ASSISTANCE_ORIGIN", 10003)
            // An origin code that matches no AssistanceOrigin falls back to HOME.
            origin = AssistanceOrigin.values().find { it.code == originCode }
                ?: AssistanceOrigin.HOME
        }
    }

    override fun onViewDetached() {}

    /**
     * Clears every optional-document selection each time the fragment resumes, so an earlier
     * choice is not carried into the next submit.
     */
    override fun onResume() {
        super.onResume()
        viewModel.notRequiredDocuments.value?.filter {
            it.selected
        }?.forEach { it.selected = false }
    }

    /**
     * Sends an "Error" analytics event with the code, message, user id if known, plate and
     * journey.
     */
    private fun reportError(code: String, message: String) {
        val tags = HashMap<String, String>()
        tags["app.error.code"] = code
        tags["app.error.message"] = message
        val user = user
        if (user != null) {
            tags["app.user.digitalid"] = user.digitalId
        }
        tags["app.plate.number"] = plate.plateNumber
        tags["app.journey.name"] = if (origin == AssistanceOrigin.HOME) "Home" else "Login"
        trackEvent("Error", tags)
    }

    /**
     * The lazy delay is needed because service is only known after onCreate.
     */
    private val documentsAdapter =
        lazy { CheckedAnswerAdapter(service.serviceType, DocumentToggleListener(this)) }
    private val mandatoryDocumentsAdapter = lazy { MandatoryDocumentsAdapter() }
    private val userViewModel: UserViewModel by viewModel()
    lateinit var viewModel: DocumentReplaceDriverViewModel
    private lateinit var binding: DocumentReplaceDriverBinding
    private lateinit var service: Service
    private lateinit var plate: Plate
    private lateinit var origin: AssistanceOrigin
    /**
     * Stays null until fetchUser emits a user.
     */
    private var user: User? = null
    lateinit var driverRequest: ReplaceDriverRequest
}
