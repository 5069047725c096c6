/*
 * Runs the welcome screen that leads to login, account creation, insurance purchase or vehicle
 * inspection, and reports each tap as a tracking event. initViewModel inflates the layout and
 * reads an optional ParameterApp from the intent. initLayout then wires the buttons, shows an
 * update dialog when that ParameterApp asks for an update, and starts the banner load.
 * setupSessionValidation observes SplashViewModel for the banner image and for downloaded
 * parameters, which can send the user to maintenance or to the update screen. Back on the task
 * root closes the app instead of navigating back.
 */
package com.seldetra.seldetra_belrodex.ui.welcome

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import app.assistance.sel.question.loadImage
import app.assistance.sel.question.setSafeClickListener
import app.assistance.sel.question.showAlertDialog
import app.assistance.sel.question.showDialog
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.databinding.ItemCardBinding
import app.ui.button.OnProgressButtonListener
import app.ui.util.EventObserver
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.ParameterApp
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.account.validate.AccountVerifyActivity
import com.seldetra.seldetra_belrodex.ui.config.maintenance.MaintenanceActivity
import com.seldetra.seldetra_belrodex.ui.inspection.create.validation.PlateInspectionValidationActivity
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.MenuInsuranceActivity
import com.seldetra.seldetra_belrodex.ui.login.LoginActivity
import com.seldetra.seldetra_belrodex.ui.splash.SplashViewModel
import com.seldetra.seldetra_belrodex.ui.update.UpdateActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import u.f.a.a.c0.b
import u.f.a.a.j
import u.f.a.a.m
import u.f.a.a.q
import u.f.a.a.s
import u.f.a.a.v

class WelcomeActivity : BaseActivity() {

    private lateinit var welcomeBinding: ItemCardBinding
    private val viewModel: SplashViewModel by viewModel()
    private var appInfo: ParameterApp? = null

    /**
     * Every button event shares name, category and action; only the label tells the buttons apart.
     */
    private fun trackClick(button: String) {
        trackEvent(name = "Inicio", category = "Interacciones", subCategory = null, action = "Click", label = button)
    }

    override fun initViewModel() {
        welcomeBinding = DataBindingUtil.setContentView(this, R.layout.activity_wellcome)
        welcomeBinding.lifecycleOwner = this
        // A missing extra, or one of another type, leaves appInfo null, and that skips the update
        // dialog in initLayout.
        intent.getSerializableExtra(ParameterApp::class.java.name)?.let {
            appInfo = it as? ParameterApp
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // FLAG_LAYOUT_NO_LIMITS lets the window extend past the screen bounds, so the layout can
        // draw under the system bars.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
    }

    override fun onResume() {
        super.onResume()
        trackScreen("Inicio", "Acceso", "Inicio")
    }

    override fun onBackPressed() {
        // Only the task root runs the guarded block and finishes itself; when activities lie below
        // it, the normal back navigation applies.
        if (isTaskRoot) {
            // ends the current monitoring visit before leaving the app
            if (q.b()) {
                val visit = b.b(true, false)
                val endType = u.f.a.a.b.n.c
                if (s.b) {
                    u.f.a.a.i0.a.l("dtxAgentCore", "Ending current visit of session " + visit.c)
                }
                val action: m = v(visit, endType)
                action.j(visit.c())
                j.h(action, action.g())
                j.g()
                j.k(true, visit.k)
            }
            // Runs whether or not the guarded block ran.
            finish()
        } else {
            super.onBackPressed()
        }
    }

    override fun setupSessionValidation() {
        viewModel.bannerResult.observe(this, Observer {
            it?.let {
                welcomeBinding.welcomeImageHall.loadImage(it.imgUrl, R.drawable.ui_kit_banner_welcome_top)
            }
        })
        // Maintenance wins when both flags are set: the maintenance screen receives the parameters
        // and this activity finishes, so Back cannot return to it. An update only pushes
        // UpdateActivity for a result and keeps this screen below it.
        viewModel.getParameterDownloadEvent().observe(this, EventObserver { app ->
            if (app.isMaintenance) {
                val intent = Intent(this, MaintenanceActivity::class.java)
                intent.putExtra(ParameterApp::class.java.name, app)
                startActivity(intent)
                finish()
            } else if (app.isForUpdate) {
                UpdateActivity.start(this, app)
            }
        })
    }

    override fun initLayout() {
        welcomeBinding.secondaryButton.setOnClickButtonListener(object : OnProgressButtonListener {

            override fun onProgressButtonClicked(button: ProgressButton) {
                trackClick("Iniciar Sesión")
                startActivity(Intent(this@WelcomeActivity, LoginActivity::class.java))
            }
        })
        welcomeBinding.primaryButton.setOnClickButtonListener(object : OnProgressButtonListener {

            override fun onProgressButtonClicked(button: ProgressButton) {
                trackClick("Crear Cuenta")
                startActivity(
                    Intent(
                        this@WelcomeActivity, AccountVerifyActivity::class.java
                    ).apply {
                        // Marks this account-creation start as not coming from login.
                        putExtra("IS_FROM_LOGIN", false)
                    })
            }
        })

        welcomeBinding.welcomeOpenStore.setSafeClickListener {
            trackClick("Adquiere tu seguro")
            Intent(this, MenuInsuranceActivity::class.java).apply {
                // The insurance activity receives the menu fragment's id under "Destination".
                putExtra(
                    "Destination",
                    R.id.insuranceMenuFragment
                )
                startActivity(this)
            }
        }

        welcomeBinding.txtOpenInspection.setSafeClickListener {
            // Sends the same event fields trackClick would, with the inspection label.
            trackEvent(name = "Inicio", category = "Interacciones", subCategory = null, action = "Click", label = "Inspección Vehicular")
            startActivity(
                Intent(
                    this,
                    PlateInspectionValidationActivity::class.java
                )
            )
        }

        appInfo?.let { app ->
            if (app.isForUpdate) {
                // The last argument, !app.isUpdateForced, is true only for an optional update.
                showAlertDialog(
                    this,
                    app.popupUpdateTitle,
                    app.popupUpdateDescription,
                    R.string.app_update_button,
                    R.string.app_update_cancel,
                    !app.isUpdateForced
                ) {
                    // On a true result, the store URL opens in a new task, and finishAffinity
                    // closes this activity together with those below it of the same affinity in
                    // this task.
                    if (it) {
                        Intent(Intent.ACTION_VIEW).apply {
                            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            data = Uri.parse(app.urlApp)
                            startActivity(this)
                        }
                        finishAffinity()
                    }
                }
            }
        }

        // Banner loading starts last, after every click listener and the update dialog are set up.
        viewModel.executeWithoutDispatcher { viewModel.loadBannerViewStart("bienvenida") }
    }

    /**
     * Registers no error sources; the base type allows null here.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>>? {
        return null
    }

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>>? {
        return null
    }

    companion object {
        const val defaultFlag = 0
    }
}
