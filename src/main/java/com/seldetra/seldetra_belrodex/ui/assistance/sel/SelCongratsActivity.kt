/*
 * Shows the confirmation screen after an assistance report is sent, built from the intent extras
 * that Launcher.start writes. initLayout reads the summary, photo flag, service, plate and origin
 * into fields and binds the summary and the details flag into the layout. setupSessionValidation
 * fetches the user, and once a user arrives it sends a tracking state whose screen name and values
 * come from those fields. Both the back button and the action button lead to MainActivity.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.sel

import android.content.Context
import android.content.Intent
import androidx.databinding.DataBindingUtil
import app.assistance.sel.question.LambdaObserver
import app.databinding.AssistanceReportBinding
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.AssistanceReportSummary
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.entities.User
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import kotlin.properties.Delegates
import androidx.lifecycle.MutableLiveData
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.trackState
import app.assistance.sel.question.journeyName
import app.assistance.sel.question.getOriginSessionStatus

class SelCongratsActivity : BaseActivity() {

    private lateinit var binding: AssistanceReportBinding

    /**
     * These are set only in initLayout, and only when their extras are present; origin always
     * receives a value.
     */
    private lateinit var summary: AssistanceReportSummary
    private lateinit var service: Service
    private lateinit var plate: Plate
    private lateinit var origin: AssistanceOrigin

    private val userViewModel: UserViewModel by viewModel()

    /**
     * Reading this before initLayout assigns it throws.
     */
    private var withTakingPhotos: Boolean by Delegates.notNull()

    /**
     * Both lists are empty, so this screen hands no error LiveData to BaseActivity.
     */
    override fun getSecondaryErrors() = arrayListOf<MutableLiveData<Throwable>>()

    override fun getPrimaryErrors() = arrayListOf<MutableLiveData<Throwable>>()

    override fun initViewModel() {
        // Sets the content view through data binding; initLayout writes to this binding, so it
        // must be set by then.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sel_congrats)
    }

    /**
     * Back does not return to the previous screen; it starts MainActivity instead.
     */
    override fun onBackPressed() = MainActivity.start(this)

    override fun setupSessionValidation() {
        // Tracking runs from this observer each time fetchUser's LiveData delivers a user to this
        // activity.
        userViewModel.fetchUser().observe(this, LambdaObserver(::sendAdobeTrackState))
    }

    /**
     * This reads service, plate and origin, so initLayout must have set them before the user result
     * arrives. A null user only leaves out the digital id.
     */
    private fun sendAdobeTrackState(user: User?) {

        // Theft assistance always gets the theft screen name; any other service type picks by
        // withTakingPhotos, so a crash with photos gives the Tomar Fotos name.
        trackState(
                if (service.serviceType == ServiceType.THEFT_ASSISTANCE) {
                    "Emergencia Vehicular:Robo parcial:Confirmacion"
                } else {
                    if (withTakingPhotos) "Emergencia Vehicular:Choque:Tomar Fotos:Confirmacion"
                    else "Emergencia Vehicular:Choque:Confirmacion"
                }
        , null, null, hashMapOf<String, String>().apply {
            user?.let {
                put("app.user.digitalid", it.digitalId)
            }
            put("app.plate.number", plate.plateNumber)
            put("app.journey.name", origin.journeyName())
            put("app.screen.category", "Accesos Directos")
            put("app.screen.subcategory", "Emergencia Vehicular")
            put("app.session.status", origin.getOriginSessionStatus())
        })
    }

    override fun initLayout() {

        // The cast expects the AssistanceReportSummary that start writes; without this extra
        // summary stays unset, and binding.setSummary below would throw.
        intent.getSerializableExtra("SEL_CONGRATS_SUMMARY")?.let { summary = it as AssistanceReportSummary }

        withTakingPhotos = intent.getBooleanExtra("SEL_CONGRATS_WITH_TAKING_PHOTOS", false)

        intent.getSerializableExtra("ASSISTANT_SERVICE")?.let { service = it as Service }

        intent.getParcelableExtra<Plate>("ASSISTANCE_PLATE")?.apply { plate = this }

        // A missing origin extra falls back to 10003, and a code matching no AssistanceOrigin
        // falls back to HOME.
        val originCode = intent.getIntExtra("ASSISTANCE_ORIGIN", 10003)
        origin = AssistanceOrigin.values()
            .firstOrNull { it.code == originCode } ?: AssistanceOrigin.HOME

        binding.setSummary(summary)

        binding.setShowDetails(withTakingPhotos)

        // Applies the summary and the details flag to the views now rather than on the next frame.
        binding.executePendingBindings()

        // Leaves for MainActivity, just as back does.
        binding.actionButton.setDebouncedClick {
            MainActivity.start(this)
        }
    }

    companion object Launcher {

        fun start(
                context: Context,
                summary: AssistanceReportSummary,
                withTakingPhotos: Boolean,
                plate: Plate,
                service: Service,
                origin: AssistanceOrigin) {
            // The extra keys and value types here must match the ones read in initLayout.
            context.startActivity(
                    Intent(context, SelCongratsActivity::class.java).apply {
                        putExtra("SEL_CONGRATS_SUMMARY", summary)
                        putExtra("SEL_CONGRATS_WITH_TAKING_PHOTOS", withTakingPhotos)
                        putExtra("ASSISTANCE_PLATE", plate)
                        putExtra("ASSISTANT_SERVICE", service)
                        // Origin is sent as its code, which initLayout maps back to an
                        // AssistanceOrigin.
                        putExtra("ASSISTANCE_ORIGIN", origin.code)
                    }
            )
        }
    }
}
