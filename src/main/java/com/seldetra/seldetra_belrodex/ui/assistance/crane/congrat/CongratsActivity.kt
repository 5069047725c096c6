/*
 * Shows the confirmation screen after an assistance request. It reads the place, plate, phone,
 * assistance type, origin and two services from intent extras and fills the bound layout with a
 * message chosen by service type. For crane and mechanical types it also sets up a CSAT banner,
 * and it sends one tracking event. The binding is created in initViewModel and used throughout
 * initLayout, so initViewModel has to run first. The continue button and the back press both
 * reopen MainActivity with RELOAD_ASSISTANCE set.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.congrat

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.applyServiceLayout
import app.assistance.sel.question.journeyName
import app.assistance.sel.question.trackEvent
import app.csat.ui.CsatBannerController
import app.databinding.PlaceDetailBinding
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.manager.UserManager
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.main.MainActivity

class CongratsActivity : BaseActivity() {

    private lateinit var binding: PlaceDetailBinding
    lateinit var place: Place
    lateinit var plate: Plate
    lateinit var phone: String
    lateinit var assistanceType: String
    lateinit var origin: AssistanceOrigin
    lateinit var service: Service
    lateinit var originService: Service
    lateinit var serviceType: ServiceType
    var csat: CsatBannerController? = null
    var csatType: Int = 0

    override fun initViewModel() {
        // Every binding field used in initLayout comes from this inflated layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_congrats)
    }

    /**
     * This screen returns no secondary error sources.
     */
    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    /**
     * This screen returns no primary error sources.
     */
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
        return arrayListOf()
    }

    override fun setupSessionValidation() {}

    override fun initLayout() {
        val defaultServiceKey =
            ServiceType.CRANE_ASSISTANCE
        // place and plate are lateinit and are assigned only when their extras exist, so an absent
        // extra leaves them unset until binding.setPlace or formatPlateNumber reads them.
        intent.getParcelableExtra<Place>("ASSISTANCE_PLACE")?.let { place = it }
        phone = intent.getStringExtra("ASSISTANCE_PHONE") ?: ""
        assistanceType = intent.getStringExtra("ASSISTANCE_TYPE") ?: ""
        intent.getParcelableExtra<Plate>("ASSISTANCE_PLATE")
            ?.let { plate = it }
        // A missing origin extra reads as 10003, and any code that matches no AssistanceOrigin
        // falls back to HOME.
        origin = AssistanceOrigin.values().firstOrNull{
            it.code == intent.getIntExtra("ASSISTANCE_ORIGIN", 10003)
        } ?: AssistanceOrigin.HOME
        // Both service extras are cast to non-null Service, so the cast fails if either extra is
        // absent.
        service = intent.getSerializableExtra("ASSISTANT_SERVICE") as Service
        // A type key that matches no ServiceType is treated as CRANE_ASSISTANCE, which also picks
        // the crane message and layout below.
        serviceType = ServiceType.values().firstOrNull { it.key == service.type } ?: defaultServiceKey
        originService = intent.getSerializableExtra("ASSISTANT_ORIGIN_SERVICE") as Service
        when (serviceType) {
            ServiceType.CRANE_ASSISTANCE -> {
                binding.phoneText.text = getString(R.string.assistance_crane_description)
            }
            ServiceType.MECHANICAL_ASSISTANCE -> {
                binding.phoneText.text = getString(R.string.assistance_reporter_mechanical)
            }
            else -> {
                binding.phoneText.text = getString(R.string.some_minutes_we_send_description, service.description)
            }
        }
        binding.setPlace(place)
        binding.addressText.text = assistanceType
        binding.emailText.text = phone
        // Continue behaves exactly like the back press.
        binding.continueButton.setOnClickButtonListener(object : OnProgressButtonListener{
            override fun onProgressButtonClicked(button: ProgressButton) {
                onBackPressed()
            }
        })
        applyServiceLayout(binding.containerLayout, serviceType, defaultServiceKey)
        binding.scrollView.setFadingEdgeLength(150)
        // Only crane and mechanical services map to a banner type; 0 means no banner.
        csatType = when(serviceType){
            ServiceType.CRANE_ASSISTANCE -> 10013
            ServiceType.MECHANICAL_ASSISTANCE -> 10012
            else -> 0
        }
        // The first run creates the controller. A later run with an existing controller only
        // updates bannerType and calls show. With csatType 0, the banner is left untouched.
        if (csat == null && csatType != 0) {
            csat = CsatBannerController(
                this,
                csatType,
                this.supportFragmentManager,
                this,
                UserManager.getToken().orEmpty()
            )
        } else if (csatType != 0) {
            csat?.bannerType = csatType
            csat?.show()
        }
        val trackMap = HashMap<String, String>()
        trackMap["app.plate.number"] = plate.formatPlateNumber()
        trackMap["app.journey.name"] = origin.journeyName()
        // The placeholder is replaced by the origin service's displayText, so "X" yields
        // "Emergencia Vehicular:X:Confirmacion".
        trackEvent("Emergencia Vehicular:&&:Confirmacion".replace("&&", originService.displayText), "Accesos Directos", "Emergencia Vehicular", trackMap)
        val type = serviceType.title
        // codeFlowError is left unchanged when the service type has an empty title.
        if (type != "")
            codeFlowError = type
    }

    /**
     * super is not called. CLEAR_TOP removes activities above an existing MainActivity in the
     * task, and the extra asks it to reload assistance data.
     */
    override fun onBackPressed() {
        val intent = Intent(this, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("RELOAD_ASSISTANCE", true)
        startActivity(intent)
    }

}
