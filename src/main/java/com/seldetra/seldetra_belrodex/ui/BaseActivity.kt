/*
 * Base activity that turns error LiveData into on-screen messages and ties screens to the session
 * timeout. In onCreate a subclass's view models and layout are set up first, then the errors it
 * returns are split into two groups: primary errors open a cross dialog with a retry hook, and
 * secondary errors show a short alert. Every onCreate and onResume points SessionManager's finish
 * callback at this activity, and each user interaction restarts its timer. When the session ends,
 * the activity logs out and sends the user to LoginActivity with the task cleared.
 */
package com.seldetra.seldetra_belrodex.ui

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import app.ui.dialog.ProgressDialogFragment
import app.assistance.sel.question.getErrorContent
import app.assistance.sel.question.runDelayed
import app.assistance.sel.question.showConfirmDialog
import app.assistance.sel.question.showCrossDialog
import app.assistance.sel.question.showErrorAlert
import app.assistance.sel.question.trackEvent
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.SessionManager
import com.seldetra.seldetra_belrodex.ui.config.ConfigViewModel
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import com.seldetra.usecases.util.UnAuthorizedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.androidx.viewmodel.ext.android.viewModel
import u.f.a.a.j
import u.f.a.a.m
import u.f.a.a.q
import u.f.a.a.s
import u.f.a.a.v

abstract class BaseActivity : AppCompatActivity() {

    companion object {
        private const val defaultErrorCode = 0
    }

    /**
     * The JvmName is needed because the default getter would be getPrimaryErrors(), which would
     * clash on the JVM with the abstract getPrimaryErrors() below. The same applies to the
     * secondary list.
     */
    @get:JvmName("primaryErrorList") protected val primaryErrors = arrayListOf<LiveData<Throwable>>()
    @get:JvmName("secondaryErrorList") protected val secondaryErrors = arrayListOf<LiveData<Throwable>>()
    /**
     * A single instance is reused, so showErrorDialog and hideErrorDialog must go through the
     * errorDialogShown flag rather than calling show twice.
     */
    private val errorDialog = ProgressDialogFragment()
    // Set when show or dismiss is committed, before the FragmentManager runs it.
    private var errorDialogShown = false

    /**
     * Sent to the login screen only on an inactivity redirect, never for an unauthorized one.
     */
    var codeFlowError: String? = null

    private val configViewModel: ConfigViewModel by viewModel()

    protected abstract fun initLayout()
    /**
     * Returning null is treated as an empty list.
     */
    protected abstract fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>>?
    protected abstract fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>?
    protected abstract fun initViewModel()
    protected abstract fun setupSessionValidation()

    /**
     * Passing true sends USER_INACTIVITY=false and no flow code; logout passes false, giving
     * USER_INACTIVITY=true plus codeFlowError. The clear flags and finishAffinity leave
     * LoginActivity as the only screen.
     */
    fun redirectToLogin(isUnAuthorized : Boolean) {
        Intent(this, LoginActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("USER_INACTIVITY", !isUnAuthorized)
            if(!isUnAuthorized) {
                putExtra("CODE_FLOW_ERROR_EXPIRE", codeFlowError)
            }
            startActivity(this)
            finishAffinity()
        }
    }

    /**
     * Every emission builds a new dialog, filled with the icon, title and text from
     * getErrorContent. The close icon only dismisses it, while the accept button branches on the
     * error type.
     */
    fun observeErrorDialogs(errors: List<LiveData<Throwable>>) {
        errors.forEach { liveData ->
            liveData.observe(this@BaseActivity, { error ->
                run {
                    val (iconResId, title, description) = getErrorContent(error, this)

                    showCrossDialog(this@BaseActivity, R.layout.ui_kit_cross_dialog, true, applySetup = { dialog ->

                        (dialog.mView.findViewById<View>(R.id.dialog_close)
                            ).setOnClickListener { dialog.dismiss() }

                        (dialog.mView.findViewById<ImageView>(R.id.dialog_icon)).setImageResource(iconResId)
                        (dialog.mView.findViewById<TextView>(R.id.dialog_text_title)).text = title
                        (dialog.mView.findViewById<TextView>(R.id.dialog_text_description)).text = description
                        (dialog.mView.findViewById<ProgressButton>(R.id.dialog_btn_accept)).onClickButtonListener = object :
                            OnProgressButtonListener {
                            override fun onProgressButtonClicked(button: ProgressButton) {
                                // For an unauthorized error the redirect starts first and the
                                // dialog is dismissed only after the 200 delay, so it stays
                                // visible during the transition.
                                if(error is UnAuthorizedException) {
                                    redirectToLogin(true)
                                    runDelayed(200){
                                        dialog.dismiss()
                                    }
                                }else {
                                    dialog.dismiss()
                                    // onAfterCreate acts as a retry hook; it is skipped if the
                                    // activity was destroyed while the dialog was open.
                                    if (!isDestroyed) {
                                        onAfterCreate()
                                    }
                                }
                            }
                        }

                        if(error is UnAuthorizedException) {
                            // The event is sent when the dialog is built, not when the user
                            // presses the button.
                            trackEvent(
                                "Inicio:Sesion Expirada",
                                "Acceso",
                                "Sesion expirada"
                            )
                        }
                    })
                }
            })
        }
    }

    /**
     * The base version does nothing. In this class it is called only after a non-unauthorized
     * error dialog is accepted.
     */
    open fun onAfterCreate(){}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both setup steps run before the error lists are read, so a subclass can return LiveData
        // from view models it created in initViewModel.
        initViewModel()
        initLayout()

        // Called once per instance, so the lists are not filled twice.
        primaryErrors.run {
            addAll(getPrimaryErrors() ?: arrayListOf())
        }
        secondaryErrors.run {
            addAll(getSecondaryErrors() ?: arrayListOf())
        }
        observeErrorDialogs(primaryErrors)
        observeErrorAlerts(secondaryErrors)
        setupSessionValidation()
        // Each onCreate and onResume replaces the callback, so the most recently created or
        // resumed activity handles the session-timeout logout.
        SessionManager.onSessionFinishListener = {
            lifecycleScope.launch { logout() }
            Log.d("validateSession", "validateSession")
        }
    }

    override fun onResume() {
        super.onResume()
        SessionManager.onSessionFinishListener = {
            lifecycleScope.launch { logout() }
            Log.d("validateSession", "validateSession")
        }
    }

    /**
     * A NetworkException shows code "2000" with the internet message, and an ApiException shows
     * its own code and message. Anything else shows "2001"; a throwable with a null message
     * displays the text "null" because of toString().
     */
    fun observeErrorAlerts(errors: List<LiveData<Throwable>>) {
        errors.forEach { throwable ->
            throwable.observe(this, {
                if (it is NetworkException) {
                    showErrorAlert(
                            "Error",
                            "2000",
                            getString(R.string.error_internet)
                    )
                } else if (it is ApiException) {
                    showErrorAlert(
                            "Error",
                            it.code.toString(),
                            it.message
                    )
                } else {
                    showErrorAlert(
                            "Error",
                            "2001",
                            it.message.toString()
                    )
                }
            })
        }
    }

    override fun onUserInteraction() {
        // Any touch or key press restarts the session countdown, so an active user is never logged
        // out for inactivity.
        SessionManager.restartTimer()
        super.onUserInteraction()
    }

    /**
     * When isRational is false, the system location settings open. When it is true, this app's
     * details page opens, reached through a "package:" Uri built from packageName.
     */
    fun openLocationSettings(isRational: Boolean) {
        if (!isRational) {
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivity(intent)
        } else {
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            intent.data = Uri.fromParts("package", this.packageName, null)
            startActivity(intent)
        }
    }

    private fun setErrorDialogVisible(isShow: Boolean) {
        // The flag is set before the transaction runs, so repeated calls in the same frame still
        // see the new state.
        errorDialogShown = isShow
        if (isShow) {
            errorDialog.show(supportFragmentManager, ProgressDialogFragment::class.java.name)
        } else {
            errorDialog.dismiss()
        }
    }

    fun hideErrorDialog() {
        // The flag avoids dismissing a dialog that was never shown; one shown but not yet added is dismissed too.
        if (errorDialogShown) {
            setErrorDialogVisible(false)
        }
    }

    fun showErrorDialog() {
        // The flag avoids calling show on a fragment that is already added or about to be, which
        // the FragmentManager rejects.
        if (!errorDialogShown) {
            setErrorDialogVisible(true)
        }
    }

    /**
     * LiveData.observe must be called on the main thread. The redirect fires on the first value
     * the logout LiveData emits, whatever that value is.
     */
    private suspend fun logout() {
        withContext(Dispatchers.Main) {
            configViewModel.logout().observe(this@BaseActivity, Observer {
                redirectToLogin(false)
            })
        }
    }

    /**
     * The callback's boolean is true only on confirmation; cancelling does nothing.
     */
    fun askToLeaveApplication(showNegativeBtn: Boolean) {
        val msg = this.getString(R.string.want_to_leave_app)
        showConfirmDialog(
            description = msg,
            confirmBtn = R.string.okay,
            cancelBtn = R.string.not_now,
            showNegativeBtn = showNegativeBtn,
            applySetup = {
                if (it) {
                    // End the monitoring agent's current visit before leaving
                    if (q.b()) {
                        val session = u.f.a.a.c0.b.b(true, false)
                        val agentValue = u.f.a.a.b.n.c
                        if (s.b) {
                            u.f.a.a.i0.a.l("dtxAgentCore", "Ending current visit of session " + session.c)
                        }
                        val visitEndAction: m = v(session, agentValue)
                        visitEndAction.j(session.c())
                        j.h(visitEndAction, visitEndAction.g())
                        j.g()
                        j.k(true, session.k)
                    }
                    // Only this activity is finished, and that happens whether or not the
                    // preceding check passed.
                    finish()
                }
            })
    }
}
