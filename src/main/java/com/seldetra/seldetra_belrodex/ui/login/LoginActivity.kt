/*
 * Runs the login screen. initViewModel inflates the data-bound layout and reads any ParameterApp
 * extra; initLayout then wires the inputs and reads the launch extras; setupSessionValidation
 * subscribes to LiveData from three view models. Clicks on the binding set event LiveData in
 * LoginViewModel, and the observers here start login, account creation, password recovery or the
 * chat link. A stored user switches the screen to return mode and keeps its document type for
 * validation. A shared DialogHolder slot carries the full-screen progress dialog between the
 * observer that opens it and those that close it.
 */
package com.seldetra.seldetra_belrodex.ui.login

import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.login.ui.AssistanceDialogButtonListener
import app.login.ui.FingerprintAuthCallback
import app.login.ui.OpenDialogExpiredInsurance
import app.login.ui.LoginSuccessObserver
import app.login.ui.UserLoginObserver

import com.dynatrace.android.agent.Dynatrace
import com.seldetra.components.button.ProgressButton
import app.dialog.LayoutDialog
import ui.progress.dialog.FullScreenProgressDialog
import ui.progress.dialog.DialogHolder
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.DocumentType
import com.seldetra.entities.ParameterApp
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import app.databinding.LoginBinding
import com.seldetra.seldetra_belrodex.manager.SessionManager
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.account.validate.AccountVerifyActivity
import com.seldetra.seldetra_belrodex.ui.assistance.main.AssistanceActivity
import com.seldetra.seldetra_belrodex.ui.biometric.BiometricRegisterActivity
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.setColoredText
import app.assistance.sel.question.canOpenWhatsapp
import app.assistance.sel.question.setOnSafeClickListener
import app.assistance.sel.question.getErrorContent
import app.assistance.sel.question.getSecondsBetween
import app.assistance.sel.question.showError
import app.assistance.sel.question.hideKeyboard
import app.assistance.sel.question.loadImage
import app.assistance.sel.question.showCrossDialog
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackError
import app.assistance.sel.question.trackUserError
import com.seldetra.seldetra_belrodex.ui.config.maintenance.MaintenanceActivity
import com.seldetra.seldetra_belrodex.ui.forgetui.UIForgetMainActivity
import com.seldetra.seldetra_belrodex.ui.forgetui.validate.DalvaVanViewModel
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import com.seldetra.seldetra_belrodex.ui.splash.SplashActivity
import com.seldetra.seldetra_belrodex.ui.splash.SplashViewModel
import com.seldetra.seldetra_belrodex.ui.update.UpdateActivity
import com.seldetra.seldetra_belrodex.ui.welcome.WelcomeActivity
import app.ui.util.EventObserver
import app.ui.util.OnSwipeListener
import app.ui.util.SwipeGestureDetector

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.Serializable
import java.util.ArrayList
import java.util.Calendar
import java.util.Date

class LoginActivity : BaseActivity(), OnSwipeListener {

    val loginViewModel: LoginViewModel by viewModel()
    lateinit var activityLoginBinding: LoginBinding

    private val dalvaVanViewModel: DalvaVanViewModel by viewModel(DalvaVanViewModel::class)

    private val splashViewModel: SplashViewModel by viewModel()

    /**
     * Every event still goes to the views through super first. The value returned is the swipe
     * detector's result, not the views'.
     */
    override fun dispatchTouchEvent(event: MotionEvent): Boolean {
        super.dispatchTouchEvent(event)
        return swipeGestureDetector.onTouchEvent(event)
    }

    /**
     * Restores the sign-in button and closes the progress dialog held in DialogHolder. It clears
     * the slot so a later observer does not dismiss it again. Called from the errors observers of
     * both view models.
     */
    private fun dismissLoading() {
        activityLoginBinding.loginButtonSignIn.setButtonEnabled(true)
        activityLoginBinding.loginButtonSignIn.setButtonLoading(false)
        DialogHolder.dialog?.let {
            it.dismiss()
            DialogHolder.dialog = null
        }
    }

    /**
     * startTime is set when a login request starts. Both must be assigned before trackTime reads
     * them, because reading an unset lateinit property throws.
     */
    lateinit var startTime: Date
    lateinit var endTime: Date
    /**
     * Filled from the launch extras in initLayout: the sender's class name, or empty when the
     * extra is missing. It stays null when there are no extras at all. Only a SplashActivity value
     * lets the biometricPrompt observer open the prompt.
     */
    var fromActivityName: String? = null

    /**
     * Read from the launch intent in initViewModel; it is null when the extra is absent or of
     * another type. initLayout offers the update dialog from it.
     */
    private var parameterApp: ParameterApp? = null

    /**
     * Set only when a fetched user has a non-empty full name. The forget-password click uses it to
     * choose between validating that user and opening recovery with no user data.
     */
    var user: User? = null

    private val swipeGestureDetector: GestureDetector by lazy { SwipeGestureDetector(this, this) }

    /**
     * Mode sent with analytics and to biometric registration: Nuevo by default, Retorno once a
     * stored user is fetched.
     */
    var loginMode = "Nuevo"

    internal fun trackError() {
        trackEvent("Metadata", mapOf("app.metadata.key" to "Error", "app.metadata.value" to "Login"))
    }

    private fun openAccountVerify() {
        val intent = Intent(this, AccountVerifyActivity::class.java)
        intent.putExtra("IS_FROM_LOGIN", true)
        startActivity(intent)
    }

    /**
     * Returns a listener that opens the dialer with this number when its Boolean argument is true.
     */
    fun openAssistance(phone: String) = AssistanceCallListener(this, phone)

    /**
     * The loginMode parameter shadows the field, so trackLogin receives it as the login type while
     * the tracked mode still comes from the field. The flags clear the task so back from the main
     * screen cannot return here, and finish closes this screen as well.
     */
    fun openMain(loginMode: String) {
        trackTime()
        trackLogin(loginMode)
        val intent = Intent(applicationContext, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("flagProfile", false)
        intent.putExtra("loginMode", loginMode)
        intent.putExtra("snackbar_message", "")
        startActivity(intent)
        finish()
    }

    /**
     * Does the same time and login tracking as openMain, with the type fixed to Regular. The
     * sender's class name goes along so the registration screen knows where it was opened from.
     */
    fun openBiometricRegister(user: User) {
        trackTime()
        trackLogin("Regular")
        val intent = Intent(this, BiometricRegisterActivity::class.java)
        val fromActivityName: String = LoginActivity::class.java.name
        intent.putExtra("fromActivityName", fromActivityName)
        // The user travels as the Parcelable extra BiometricRegisterActivity reads.
        intent.putExtra("payload", user)
        intent.putExtra("loginMode", loginMode)
        startActivity(intent)
        finish()
    }

    /**
     * Results go to FingerprintAuthCallback on the main-thread executor, so the callback can touch
     * the UI. The negative button is reported to that callback as an error, not a success.
     */
    fun showBiometricPrompt() {
        val executor = ContextCompat.getMainExecutor(this)
        val biometricPrompt = BiometricPrompt(this, executor, FingerprintAuthCallback(this))
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.biometric_popup_login_title))
            .setDescription(getString(R.string.biometric_popup_login_description))
            .setNegativeButtonText(getString(R.string.biometric_popup_login_cancel))
            .build()
        biometricPrompt.authenticate(promptInfo)
    }

    fun trackClick(label: String) {
        trackEvent(name = "Login", category = "Interacciones", action = "Click", label = label)
    }

    fun trackLogin(loginType: String) {
        trackEvent(
            "Login", mapOf(
                "app.event.name" to "trackLogin",
                "app.login.mode" to loginMode,
                "app.login.type" to loginType
            )
        )
    }

    /**
     * Reports the value getSecondsBetween computes from the two timestamps as text; for example, 4
     * is sent as "4 seconds".
     */
    fun trackTime() {
        trackEvent(
            "Time to Complete", mapOf(
                "app.task.name" to "Login",
                "app.task.time" to "${getSecondsBetween(endTime.time, startTime.time)} seconds"
            )
        )
    }

    /**
     * Colors the tail of valueInit that is as long as valueComplete: start is valueInit.length -
     * valueComplete.length and end is valueInit.length. For a 20-character text ending in an
     * 8-character name, characters 12 to 20 turn red. valueComplete must be no longer than
     * valueInit, or start goes negative.
     */
    fun setWelcomeText(valueInit: String, valueComplete: String) {
        val red = ContextCompat.getColor(this, R.color.R500)
        activityLoginBinding.loginTextWelcome.setColoredText(
            red,
            valueInit,
            valueInit.length - valueComplete.length,
            valueInit.length
        )
    }

    /**
     * Lists the LiveData that BaseActivity asks for as secondary error sources: the exceptions of
     * the login and splash view models.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(loginViewModel.exceptions, splashViewModel.exceptions)

    /**
     * Only the login view model's errors count as primary.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(loginViewModel.errors)

    /**
     * Must run before initLayout, which uses the lateinit binding directly and reads parameterApp.
     * Setting lifecycleOwner lets layout expressions observe the view model's LiveData.
     */
    override fun initViewModel() {
        val activityLoginBinding: LoginBinding = DataBindingUtil.setContentView(this, R.layout.activity_login)
        this.activityLoginBinding = activityLoginBinding
        this.activityLoginBinding.viewModel = this.loginViewModel
        this.activityLoginBinding.lifecycleOwner = this
        this.parameterApp = intent.getSerializableExtra(ParameterApp::class.java.name) as? ParameterApp
    }

    /**
     * When this is the task's only activity, back ends the Dynatrace visit before finishing.
     * Otherwise the normal back handling returns to the previous screen.
     */
    override fun onBackPressed() {
        if (isTaskRoot) {
            Dynatrace.endVisit()
            finish()
        }else {
            super.onBackPressed()
        }
    }

    override fun onResume() {
        super.onResume()
        trackScreen("Login", "Acceso", "Login")
    }

    /**
     * Every observer is tied to this activity's lifecycle, so it stops receiving values once the
     * activity is destroyed.
     */
    override fun setupSessionValidation() {
        loginViewModel.fetchedUser.observe(this, Observer { loginPair ->
            val fetchedUser = loginPair?.second
            // A pair with a non-null user means a stored user was found, so the screen switches to
            // return mode with the document prefilled. Any other value validates the inputs as
            // typed.
            if (loginPair != null && fetchedUser != null) {
                loginMode = "Retorno"
                val parameter = loginPair.first

                with(this.loginViewModel) {
                    // Inside with, user resolves to the view model's property, which the sign-in
                    // validation and the create-account click read. The activity's own user is set
                    // further down.
                    user = fetchedUser
                    createAccountText.set(context.getString(R.string.ui_text_string_change_user))
                    selectedIndex.set(View.GONE)
                    loadingEnabled.value = false
                    // The progress view shows only when the pair's parameter exists and is
                    // enabled; a null parameter hides it.
                    progressVisibility.set(if (parameter?.enabled == true) View.VISIBLE else View.GONE)
                    activityLoginBinding.loginTextDocument.uiText = fetchedUser.document
                    activityLoginBinding.loginEditPassword.uiText = ""
                    biometricActive.set(true)
                }

                // A user without a full name keeps the default welcome text and leaves the
                // activity's user unset.
                if (fetchedUser.getFullName().isNotEmpty()) {
                    user = fetchedUser
                    // FEMENINO picks ui_welcome_user and any other gender the male form. The full
                    // name is passed as valueComplete, so exactly the name is colored.
                    setWelcomeText(
                        "${if (fetchedUser.gender == "FEMENINO") {
                            getString(
                                R.string.ui_welcome_user
                            )
                        } else {
                            getString(
                                R.string.ui_welcome_user_m
                            )
                        }} \n${fetchedUser.getFullName()}", fetchedUser.getFullName()
                    )
                }
            } else {
                this.loginViewModel.validateInputs(activityLoginBinding.loginTextDocument, activityLoginBinding.loginEditPassword)
            }
        })

        // Other buttons are disabled while a request is loading and re-enabled when it ends.
        loginViewModel.loading.observe(this, Observer { isLoading ->
            loginViewModel.otherButtonsEnabled.set(!isLoading)
        })

        // Fired by a valid sign-in click. startTime marks the start for trackTime. Each event
        // starts a new login request, and UserLoginObserver handles the LiveData result.
        loginViewModel.boolEventThird.observe(this, Observer {
            startTime = Calendar.getInstance().time
            activityLoginBinding.loginButtonSignIn.setButtonLoading(true)
            loginViewModel.executeLiveData { loginViewModel.login(activityLoginBinding.loginTextDocument.uiText, activityLoginBinding.loginEditPassword.uiText) }
                .observe(this, UserLoginObserver(this))
        })

        // The chat action first checks that an app can open the link. Confirming the dialog
        // launches the link with ACTION_VIEW; without the app, only a toast is shown.
        loginViewModel.emptyEvent.observe(this, Observer {
            trackClick("Escribenos")
            val canOpenWhatsapp = applicationContext.canOpenWhatsapp()
            if (canOpenWhatsapp) {
                this@LoginActivity.showDialog(
                    title = getString(R.string.leave_app), content = getString(R.string.want_to_leave_app_to_whatsapp), actionPositive = R.string.okay, actionNegative = R.string.not_now, cancelable = true,
                    onAction = { isConfirm ->
                        if (isConfirm) {
                            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://api.whatsapp.com/send?phone=51900000000&text=Hola%20Tobi")))
                        }
                    }
                )
            } else {
                Toast.makeText(this, getString(R.string.whatsapp_not_found), Toast.LENGTH_SHORT).show()
            }
        })

        // The create-account click posts whether the view model holds a user. With one, the
        // deleteUserResult outcome goes to LoginSuccessObserver; without one, account verification
        // opens.
        loginViewModel.boolEventFirst.observe(this, Observer { hasUser ->
            if (hasUser) {
                loginViewModel.deleteUserResult.observe(this, LoginSuccessObserver(this))
            } else {
                trackClick("Crear Cuenta")
                openAccountVerify()
            }
        })

        loginViewModel.boolEventSecond.observe(this, Observer {
            if (it) {
                trackClick("Olvidaste tu contraseña")
                // For a known user, a full-screen loading dialog is shown before validation. It is
                // dismissed by the accountLive or errors observer of dalvaVanViewModel.
                // Without a user, the forget flow opens with no user data.
                user?.let {
                    FullScreenProgressDialog(this, android.R.style.Theme_DeviceDefault_NoActionBar_Fullscreen).also { dialog ->
                        DialogHolder.dialog = dialog
                    }.show()
                    dalvaVanViewModel.executeWithoutDispatcher { dalvaVanViewModel.validateUser(it.document, it.documentType) }
                } ?: run {
                    val intent = Intent(this, UIForgetMainActivity::class.java)
                    // The cast picks the Serializable overload, so the extra exists with a null
                    // value.
                    intent.putExtra("DATA_FORGET_VALIDATE_USER", null as Serializable?)
                    intent.putExtra("DATA_LOGIN_TYPE_ANALYTIC", "Nuevo")
                    startActivity(intent)
                }
            }
        })

        // A failed login closes any progress dialog and stops the button's spinner. The button is
        // re-enabled only when both fields hold text; for example, an empty password leaves it
        // disabled.
        loginViewModel.errorLoginLiveData.observe(this, Observer { throwable ->
            showError(throwable)
            DialogHolder.dialog?.let {
                it.dismiss()
                DialogHolder.dialog = null
            }
            activityLoginBinding.loginButtonSignIn.setButtonEnabled(
                activityLoginBinding.loginEditPassword.uiText.isNotEmpty() &&
                        activityLoginBinding.loginTextDocument.uiText.isNotEmpty()
            )
            activityLoginBinding.loginButtonSignIn.setButtonLoading(false)
        })

        // Null and false are ignored; only true opens the prompt.
        loginViewModel.biometricAvailable.observe(this, Observer {
            it?.let { if (it) showBiometricPrompt() }
        })

        // The prompt opens only when fromActivityName, set in initLayout, names SplashActivity. A
        // null or different name skips it.
        loginViewModel.biometricPrompt.observe(this, Observer {
            it?.let {
                if (it)
                    fromActivityName?.let {
                        if (it == SplashActivity::class.java.name)
                            showBiometricPrompt()
                    }
            }
        })

        // Each validation message posted by the sign-in click is reported under code 10109 for the
        // Login journey.
        loginViewModel.sendAnalyticsInputsValidationLiveData.observe(this, Observer { message ->
            trackError(code = "10109", message = message, data = mapOf("app.journey.name" to "Login"))
        })

        // Maintenance is checked first, so a parameter set with both flags goes to maintenance and
        // finishes this screen. An update-only one calls UpdateActivity.start without finishing
        // here, and one with neither flag does nothing.
        splashViewModel.getParameterDownloadEvent().observe(this, EventObserver { parameterApp: ParameterApp ->
            when {
                parameterApp.isMaintenance -> {
                    val intent = Intent(this, MaintenanceActivity::class.java)
                    intent.putExtra(ParameterApp::class.java.name, parameterApp)
                    startActivity(intent)
                    finish()
                }
                parameterApp.isForUpdate   -> UpdateActivity.start(this, parameterApp)
            }
        })

        // Drives the sign-in button from loadingState. The click handler sets it false while
        // checking and back to true when the input fails.
        loginViewModel.loadingState.observe(this, Observer { isEnabled ->
            isEnabled?.let {
                activityLoginBinding.loginButtonSignIn.setButtonEnabled(isEnabled)
            }
        })

        // A newly selected document type resets the inputs through onDocumentTypeSelector.
        loginViewModel.selectedDocumentTypeLiveData.observe(this@LoginActivity, Observer { this@LoginActivity.onDocumentTypeSelector(it) })

        // errorMessage carries the empty-password message. The button is re-enabled so the user
        // can retry after typing.
        loginViewModel.errorMessage.observe(this, Observer {
            activityLoginBinding.loginButtonSignIn.setButtonEnabled(true)
            activityLoginBinding.loginButtonSignIn.setButtonLoading(false)
        })

        loginViewModel.errors.observe(this, Observer {
            dismissLoading()
        })

        // Recovery validation failed. An ApiException gets the code-specific dialog below and is
        // tracked; other throwables go to the imported two-argument showError with this activity.
        dalvaVanViewModel.errors.observe(this, Observer { throwable ->
            if (throwable != null) {
                dismissLoading()
                if (throwable is ApiException) {
                    showError(throwable)
                    // Falls back to the title when the API gave an empty message, so
                    // the tracked message is not blank.
                    val message = if (throwable.mMessage.isNotEmpty()) throwable.mMessage else throwable.title
                    trackError(code = "ErrorRecuperarPassword", message = message, data = mapOf("app.journey.name" to loginMode))
                } else {
                    showError(throwable, this)
                }
            }
        })

        // The document field shows the message from documentInput as its error.
        loginViewModel.documentInput.observe(this, Observer { message ->
            activityLoginBinding.loginTextDocument.uiErrorMessage = message
        })

        loginViewModel.loadingEnabled.observe(this, Observer { isVisible ->
            activityLoginBinding.loginTextDocument.uiVisibility = isVisible
        })

        // Successful recovery validation closes the progress dialog opened by the forget-password
        // click. It then opens recovery for the returned account in Retorno mode; a null value is
        // ignored.
        dalvaVanViewModel.accountLive.observe(this, Observer {
            accountLive ->
            accountLive?.let {
                DialogHolder.dialog?.let { dialog ->
                    dialog.dismiss()
                    DialogHolder.dialog = null
                }
                UIForgetMainActivity.start(this, it, "Retorno")
            }
        })

        // Receives the banner requested at the end of initLayout and loads its image into the city
        // view.
        splashViewModel.bannerResult.observe(this, Observer { banner ->
            banner?.let {
                activityLoginBinding.loginImageCity.loadImage(it.imgUrl, R.drawable.ui_kit_banner_login_round_top)
            }
        })
    }

    /**
     * A new type changes the allowed length and keyboard, so both fields are cleared, biometric
     * login is turned off and old errors are dropped. A null type changes nothing.
     */
    private fun onDocumentTypeSelector(selectedDocumentType: DocumentType?) {
        if (selectedDocumentType != null) {
            with(activityLoginBinding) {
                loginTextDocument.uiEditMaxLength = selectedDocumentType.maxLength
                loginTextDocument.uiEditInputType = selectedDocumentType.inputType
                loginTextDocument.uiText = ""
                loginEditPassword.uiText = ""
                loginViewModel.biometricActive.set(false)
                loginViewModel.clearErrors()
            }
        }
    }

    /**
     * Lays the window out edge to edge behind a transparent status bar: API 30 and above use
     * setDecorFitsSystemWindows, older versions the layout flags.
     */
    override fun initLayout() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            window.setDecorFitsSystemWindows(false)
        } else {
            val decorView = window.decorView
            decorView.systemUiVisibility = decorView.systemUiVisibility or
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
        window.statusBarColor = Color.TRANSPARENT
        // Reaching login ends the session: the active flag drops, the digital id is cleared and
        // any inactivity timer is cancelled so it cannot fire here.
        SessionManager.active = false
        loginViewModel.executeWithoutDispatcher { loginViewModel.clearDigitalId() }
        SessionManager.inactivityTimer?.cancel()
        this.intent?.extras?.let {
            // The let body yields Unit, so run executes only when the extra is missing, and then
            // sets an empty name.
            it.getString("fromActivityName")?.let { fromActivityName = it }?: run{fromActivityName = ""}
            // Opened after a timeout for inactivity: a dialog explains it, and any error code
            // passed along is tracked.
            if (it.getBoolean("USER_INACTIVITY",false) == true){
                showCrossDialog(R.layout.ui_kit_cross_dialog, true) { dialog: LayoutDialog ->
                    dialog.mView.findViewById<ImageButton>(R.id.dialog_close).setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = getString(R.string.user_unauthorized_title)
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = getString(R.string.user_unauthorized_description)
                    dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener {
                        dialog.dismiss()
                    }
                }
                val currentError: String =
                    it.getString("CODE_FLOW_ERROR_EXPIRE","")
                // An empty or missing code sends nothing.
                if (currentError.isNotEmpty())
                    trackError("Error",currentError,resources.getString(R.string.error_time_out_analytics))
            }
            // For expired insurance, the title and description come from the extras and default to
            // empty. The accept button becomes a call button handled by
            // AssistanceDialogButtonListener.
            if (it.getBoolean("EXPIRED_INSURANCE",false)){
                val title = it.getString("TITLE_ERROR_EXPIRE_INSURANCE","")
                val description = it.getString("DESCRIPTION_ERROR_EXPIRE_INSURANCE","")
                showCrossDialog(R.layout.ui_kit_cross_dialog, false) { dialog: LayoutDialog ->
                    dialog.mView.findViewById<ImageButton>(R.id.dialog_close).setOnClickListener {
                        dialog.dismiss()
                    }
                    dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = title
                    dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = description
                    dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setButtonText(getString(R.string.call))
                    dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener(
                        AssistanceDialogButtonListener(OpenDialogExpiredInsurance(this@LoginActivity))
                    )
                }
            }
        }
        with(activityLoginBinding) {
            // Applies pending bindings now, so the views hold the view model values before the
            // listeners and welcome text below change them.
            executePendingBindings()
            loginViewModel.executeWithoutDispatcher { this@LoginActivity.loginViewModel.verifyBiometricActiveInPreferences() }
            val spinnerValue = getString(R.string.ui_welcome)
            val spinnerTitle = getString(R.string.ui_title)
            // Colors the last characters of ui_welcome, as many as ui_title has.
            setWelcomeText(spinnerValue, spinnerTitle)
            // Moving focus to this view closes the soft keyboard.
            loginFocusView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus)
                    this@LoginActivity.hideKeyboard()
            }
            // Posts whether the view model has a user; the boolEventFirst observer then chooses
            // between the user flow and account verification.
            loginTextCreateAccount.setOnSafeClickListener {
                loginViewModel.boolEventFirst.value = loginViewModel.user != null
            }

            // Validates locally before any request. The sign-in and other buttons are locked
            // first. Only valid input fires boolEventThird, which starts login, and every failure
            // unlocks the buttons again.
            loginButtonSignIn.setOnClickButtonListener{
                loginViewModel.run {
                    val uiText = loginTextDocument
                    loadingState.value = false
                    otherButtonsEnabled.set(false)
                    // The stored user's document type wins over the selector, so a returning user
                    // is checked against their own type.
                    val documentType = user?.documentType ?: selectedDocumentType
                    var isValid = false
                    when {
                        // The both-empty and document-empty cases report the same document error
                        // to analytics. An empty password uses errorMessage instead.
                        TextUtils.isEmpty(uiText.uiText) && TextUtils.isEmpty(loginEditPassword.uiText) -> {
                            loadingVisibility.set(View.VISIBLE)
                            sendAnalyticsInputsValidationLiveData.value = context.getString(R.string.error_length_document)
                        }
                        TextUtils.isEmpty(uiText.uiText) -> {
                            loadingVisibility.set(View.VISIBLE)
                            sendAnalyticsInputsValidationLiveData.value = context.getString(R.string.error_length_document)
                        }
                        TextUtils.isEmpty(loginEditPassword.uiText) -> {

                            loadingVisibility.set(View.VISIBLE)
                            errorMessage.value = context.getString(R.string.error_empty_password)
                        }
                        // The length must lie within the type's inclusive range. With minLength 8
                        // and maxLength 12, a 7-character document falls to else and only shows
                        // the loading view, with no message.
                        uiText.uiText.length >= documentType.minLength && uiText.uiText.length <= documentType.maxLength -> {
                            clearErrors()
                            isValid = true
                        }
                        else -> {
                            loadingVisibility.set(View.VISIBLE)
                        }
                    }
                    when {
                        isValid ->{
                            boolEventThird.value = true
                        }
                        else ->{
                            loadingState.value = true
                            otherButtonsEnabled.set(true)
                        }
                    }
                }
            }

            loginEmergency.setOnSafeClickListener {
                AssistanceActivity.start(this@LoginActivity, AssistanceOrigin.LOGIN)
            }
            // Typing in either field hides the loading view and revalidates both fields together.
            loginTextDocument.uiEditCustomListener = {
                loginViewModel.loadingVisibility.set(View.GONE)
                loginViewModel.validateInputs(loginTextDocument, loginEditPassword)
            }
            loginEditPassword.uiEditCustomListener = {
                loginViewModel.loadingVisibility.set(View.GONE)
                loginViewModel.validateInputs(loginTextDocument, loginEditPassword)
            }
            // Consumes clicks so they do not reach the views behind
            loginContainer.setOnClickListener { }
        }
        // Offers the update from the launch parameters; a forced update makes the dialog
        // non-cancelable. Confirming opens the app URL in a new task, and finishAffinity closes
        // this task's activities.
        parameterApp?.let { app ->
            if (app.isForUpdate) {
                showDialog(title = app.popupUpdateTitle, content = app.popupUpdateDescription, actionPositive = R.string.app_update_button, actionNegative = R.string.app_update_cancel, cancelable = !app.isUpdateForced, onAction = { isConfirm ->
                    if (isConfirm){
                        startActivity(Intent(Intent.ACTION_VIEW).apply{
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            data = Uri.parse(app.urlApp)
                        })
                        finishAffinity()
                    }
                })
            }
        }
        // Requests the login banner; the image arrives through the bannerResult observer.
        splashViewModel.executeWithoutDispatcher { splashViewModel.loadBannerViewStart("login") }
    }

    /**
     * Shows an error in a cross dialog, with title and description taken from the second and third
     * parts of getErrorContent. For an ApiException the code chooses the icon and button text; for
     * example, 10111 labels the button ui_forgot_password. Every button only dismisses the dialog.
     */
    private fun showError(throwable: Throwable) {
        val errorContent = getErrorContent(throwable, this)
        showCrossDialog(R.layout.ui_kit_cross_dialog, true) { dialog: LayoutDialog ->
            dialog.mView.findViewById<ImageButton>(R.id.dialog_close).setOnClickListener {
                dialog.dismiss()
            }
            dialog.mView.findViewById<TextView>(R.id.dialog_text_title).text = errorContent.second
            dialog.mView.findViewById<TextView>(R.id.dialog_text_description).text = errorContent.third
            if (throwable is ApiException) {
                val errorCode = throwable.code
                // Codes 10102 and 10110 get the happy icon and the create-account label; any other
                // code gets the surprised icon.
                dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(
                    if (errorCode != 10102 && errorCode != 10110) R.drawable.ui_kit_ic_person_surprise
                    else R.drawable.ui_kit_person_happy_error
                )
                val buttonText = when (throwable.code) {
                    10102, 10110 -> getString(R.string.create_your_account)
                    10111 -> getString(R.string.ui_forgot_password)
                    10112 -> getString(R.string.ui_login_block)
                    else -> getString(R.string.understand)
                }
                dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setButtonText(buttonText)
                dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener {
                    dialog.dismiss()
                }
            } else {
                dialog.mView.findViewById<ImageView>(R.id.dialog_icon).setImageResource(R.drawable.ic_surprise_person)
                dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept).setOnClickButtonListener {
                    dialog.dismiss()
                }
            }
        }
    }

    override fun onSwipeLeft() {

    }

    /**
     * When login is the task root, a swipe right restarts the task at WelcomeActivity. Otherwise
     * it returns to the previous screen.
     */
    override fun onSwipeRight() {
        if (isTaskRoot) {
            val intent = Intent(this, WelcomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        } else {
            finish()
        }
    }
}
