/*
 * Lists the user's affiliated vehicles for an assistance service and opens AddressMapActivity for
 * the one picked. Callers launch it through start, which packs the service, plates, digital id and
 * origin code into the intent. initLayout unpacks them, feeds the plates to the lazily built
 * PlateAdapter and records a screen view. On selection, the adapter callback forwards the service,
 * plate and origin with empty place extras, and logs the choice. binding is assigned in
 * initViewModel, which must run before initLayout.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.plates

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.entities.ServiceType
import com.seldetra.seldetra_belrodex.R
import app.assistance.plates.adapter.PlateAdapter
import app.databinding.ProcessDetailBinding
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.assistance.crane.address.AddressMapActivity
import app.assistance.sel.question.setDebouncedClick
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackAction
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.journeyName
import app.assistance.sel.question.setTextWithColor

class PlatesActivity : BaseActivity() {
	lateinit var binding: ProcessDetailBinding

	lateinit var service: Service
	lateinit var serviceType: ServiceType
	lateinit var origin: AssistanceOrigin

	/**
	 * Plates from the intent are appended here, and the adapter is given this same list.
	 */
	private val plates = ArrayList<Plate>()

	override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()
	override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

	override fun initViewModel() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_plates)
	}

	override fun initLayout() {
		intent.getSerializableExtra("ASSISTANT_SERVICE")?.let {
			service = it as Service
			serviceType =
				ServiceType.values().firstOrNull { t -> t.key == service.type } ?: ServiceType.CRANE_ASSISTANCE
		}
		intent.getParcelableArrayListExtra<Plate>("ASSISTANCE_PLATES")?.let(plates::addAll)
		intent.getStringExtra("USER_DIGITAL_ID")
		val originCode = intent.getIntExtra("ASSISTANCE_ORIGIN", 10003)
		origin = AssistanceOrigin.values().firstOrNull { it.code == originCode } ?: AssistanceOrigin.HOME

		binding.includedLayout.close.setDebouncedClick {
			onBackPressed()
		}

		binding.includedLayout.title.text = service.name

		// This is the first access to adapter, so the lazy block builds it here.
		binding.processStep = adapter
		binding.itemLayout.visibility = plates.isEmpty().toVisibility()
		adapter.plates = plates

		val descriptionFull = getString(R.string.affiliate_vehicles)
		setTextWithColor(binding.fourthParagraph, descriptionFull, getColor(R.color.colorPrimary))

		trackScreen(
			screen = if (serviceType == ServiceType.REPLACE_DRIVER_ASSISTANCE) "Chofer reemplazo:&&".replace("&&", "Vehiculos afiliados") else "Emergencia Vehicular:&&:Seleccionar Vehiculo".replace("&&", service.typeName),
			category = "Accesos Directos",
			subCategory = if (serviceType == ServiceType.REPLACE_DRIVER_ASSISTANCE) service.actionText else "Emergencia Vehicular",
			data = hashMapOf(
				"app.journey.name" to origin.journeyName()
			)
		)
		// codeFlowError is replaced only when the type has a non-empty title; otherwise the
		// inherited value stays.
		serviceType.title.let {
			if (it.isNotEmpty()) codeFlowError = it
		}
	}

	override fun setupSessionValidation() {}

	/**
	 * The callback reads service and origin when a plate is tapped, which is after initLayout has
	 * set them.
	 */
	private val adapter: PlateAdapter by lazy {
		PlateAdapter {
			val intent = Intent(this, AddressMapActivity::class.java)
			intent.putExtra("ASSISTANT_SERVICE", service)
			intent.putExtra("ASSISTANCE_PLATE", it)
			intent.putExtra("ASSISTANCE_ORIGIN", origin.code)
			// Casting null to Parcelable? picks one putExtra overload, since a bare null would be
			// ambiguous; the key is stored with a null value.
			intent.putExtra("ASSISTANCE_PLACE", null as Parcelable?)
			intent.putExtra("ASSISTANCE_PLACE_INPUT_TYPE", false)
			intent.putExtra("ASSISTANCE_PLACE_ORIGIN", null as Parcelable?)
			intent.putExtra("ASSISTANCE_SCREEN_ORIGIN", false)
			startActivity(intent)
			val appData = HashMap<String, String>()
			appData["app.journey.name"] = this.origin.journeyName()
			// Analytics receives the formatted plate number, while the intent carries the Plate
			// object itself.
			appData["app.plate.number"] = it.formatPlateNumber()
			trackAction(
				name = "Action",
				category = "Emergencia Vehicular",
				subCategory = service.typeName,
				action = "Seleccionar Vehiculo",
				label = "",
				data = appData
			)
		}
	}

	companion object {
		/**
		 * origin defaults to HOME; its code is read back in initLayout with the same 10003
		 * fallback.
		 */
		fun start(
			context: Context,
			service: Service,
			plates: ArrayList<Plate>,
			digitalId: String,
			origin: AssistanceOrigin = AssistanceOrigin.HOME
		) {
			val intent = Intent(context, PlatesActivity::class.java)
			intent.putExtra("ASSISTANT_SERVICE", service)
			intent.putExtra("ASSISTANCE_PLATES", plates)
			intent.putExtra("USER_DIGITAL_ID", digitalId)
			intent.putExtra("ASSISTANCE_ORIGIN", origin.code)
			context.startActivity(intent)
		}
	}
}
