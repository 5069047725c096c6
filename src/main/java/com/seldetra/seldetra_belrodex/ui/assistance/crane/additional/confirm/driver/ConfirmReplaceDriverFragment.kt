/*
 * Drives the screen that confirms a replacement-driver request. onCreate reads the service, plate
 * and origin from the arguments, and createContentView binds the layout to a fragment-scoped
 * ConfirmReplaceDriverViewModel. initData wires the email field, the terms link and the submit
 * button so that a click runs onClickConfirm only when the view model allows it. initViews
 * observes the result, exception and loading streams, sends analytics, and on success opens the
 * congratulations activity. The arguments must be read before initViews and initData run, because
 * their observers and callbacks dereference the lateinit service, plate and origin.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm.driver

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.entities.TermConditionFlow
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import app.databinding.ConfirmReplaceDriverBinding
import app.assistance.sel.question.isValidEmail
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.assistance.crane.congrat.driver.CongratsReplaceDriverActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.terms.TermConditionActivity
import app.ui.util.EventObserver
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.assistance.sel.question.setClickableText

class ConfirmReplaceDriverFragment : BaseFragment(){
    private val userViewModel : UserViewModel by viewModel()
    private lateinit var binding: ConfirmReplaceDriverBinding
    lateinit var viewModel: ConfirmReplaceDriverViewModel
    private lateinit var service: Service
    private var user: User? = null
    private lateinit var plate: Plate

    /**
     * Error analytics payload: the digital id is included only once fetchUser has delivered a
     * user, so errors raised before that omit it. The journey name is "Home" for the HOME origin
     * and "Login" for every other origin.
     */
    private fun reportError(code: String, message: String) {
        val data = hashMapOf<String, String?>().apply {
            put("app.error.code", code)
            put("app.error.message", message)
            user?.let {
                put("app.user.digitalid", it.digitalId)
            }
            put("app.plate.number", plate.plateNumber)
            put("app.journey.name", if (origin == AssistanceOrigin.HOME) "Home" else "Login")
        }
        trackEvent("Error", data)
    }

    override fun getSecondaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return ArrayList()
    }

    /**
     * Only the view model's errors stream is registered, and it reads viewModel, which is assigned
     * in createContentView, so it must not be called before that.
     */
    override fun getPrimaryErrorSubjects(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_confirm_replace_driver, container, false)
        // ViewModelProvider(this) scopes this view model to the fragment, while userViewModel
        // comes from Koin.
        viewModel = ViewModelProvider(this).get(ConfirmReplaceDriverViewModel::class.java)
        // Setting the lifecycle owner lets LiveData bound in the layout, such as canConfirm,
        // refresh the views.
        binding.setLifecycleOwner(viewLifecycleOwner)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initViews() {
        // Every emission caches the user for later payloads and tracks the screen again, so
        // repeated emissions produce repeated screen events.
        userViewModel.fetchUser().observe(viewLifecycleOwner, Observer {
            user = it

            val data = hashMapOf<String, String?>().apply {
                it?.let {
                    put("app.user.digitalid", it.digitalId)
                }
                put("app.plate.number", plate.plateNumber)
                put("app.journey.name", if (origin == AssistanceOrigin.HOME) "Home" else "Login")
                put("app.screen.category", "Accesos Directos")
                put("app.screen.subcategory", service.name)
                val session = if (origin == AssistanceOrigin.HOME) "LoggedIn" else "LoggedOut"
                put("app.session.status", session)
            }
            // The placeholder replacement yields the screen name "Chofer reemplazo:Resumen".
            trackScreen("Chofer reemplazo:&&".replace("&&", "Resumen"), data)
        })

        // On a successful send, an event named after the service is tracked, and the
        // congratulations activity is started with the same keys that onCreate reads plus the sent
        // request. The host activity is then finished. When context is null, no navigation
        // happens.
        viewModel.replaceDriverResult.observe(viewLifecycleOwner, EventObserver { request ->
            val data = hashMapOf<String, String?>().apply {
                put("app.event.name", "trackReplacementDriver")
                user?.let {
                    put("app.user.digitalid", it.digitalId)
                }
                put("app.journey.name", if (origin == AssistanceOrigin.HOME) "Home" else "Login")
                put("app.plate.number", plate.plateNumber)
            }
            trackEvent(service.name, data)

            context?.let {
                val newIntent = Intent(it, CongratsReplaceDriverActivity::class.java)
                newIntent.putExtra("ASSISTANT_SERVICE", service)
                newIntent.putExtra("ASSISTANCE_PLATE", plate)
                newIntent.putExtra("ASSISTANCE_ORIGIN", origin.code)
                newIntent.putExtra("ASSISTANCE_DRIVER_REQUEST", request)
                it.startActivity(newIntent)
                activity?.finish()
            }
        })

        // An ApiException reports its own code and mMessage. Any other throwable uses the fixed
        // code, and a null message becomes the text "null" through toString.
        viewModel.exceptions.observe(viewLifecycleOwner, Observer {
            when (it) {
                is ApiException -> reportError(it.code.toString(), it.mMessage)
                else -> reportError("123456789", it.message.toString())
            }
        })

        // The submit button's spinner mirrors the view model's loading flag.
        viewModel.loading.observe(viewLifecycleOwner, Observer { isLoading ->
            binding.submitButton.setButtonLoading(isLoading)
        })
    }

    override fun initData() {
        context?.let { mContext ->
            binding.labelTwo.setClickableText(getString(R.string.terms_and_conditions_assistance),
                    ContextCompat.getColor(mContext, R.color.B600), true) {
                // The service type is matched against each TermConditionFlow key. When nothing
                // matches, the QR_REQUEST terms are shown.
                val assistanceTerms = TermConditionFlow.values().find { term -> term.key == service.type }
                TermConditionActivity.start(mContext, assistanceTerms ?: TermConditionFlow.QR_REQUEST)
            }
        }

        // Each edit re-validates the text and writes the result to emailValid, which in turn
        // recomputes canConfirm.
        binding.inputLayout.uiEditCustomListener = {
            binding.inputLayout.uiText.also {
                viewModel.emailValid.value = it.isValidEmail()
            }
        }

        binding.scrollView.setFadingEdgeLength(150)

        binding.submitButton.setOnClickButtonListener(object : OnProgressButtonListener {
            override fun onProgressButtonClicked(button: ProgressButton) {
                // The email is read at click time. The isConfirmEnabled check repeats the
                // canConfirm rule, so a click with an invalid email or unaccepted terms does
                // nothing.
                val email = binding.inputLayout.uiText
                if (viewModel.isConfirmEnabled()) {
                    viewModel.executeSuspend { viewModel.onClickConfirm(email) }
                }
            }
        })
    }

    private lateinit var origin: AssistanceOrigin
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            service = it.getSerializable("ASSISTANT_SERVICE") as Service
            it.getParcelable<Plate>("ASSISTANCE_PLATE")?.let { plate -> this.plate = plate }
            // When the key is absent, the default code is used. Any code that matches no
            // AssistanceOrigin falls back to HOME.
            val originValue = it.getInt("ASSISTANCE_ORIGIN", 10003)
            val newEnum = AssistanceOrigin.values().find { origin -> origin.code == originValue }
            origin = newEnum ?: AssistanceOrigin.HOME
        }
    }

    override fun onViewDetached() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val NO_FLAGS = 0
    }
}
