/*
 * Shows the confirmation screen after a replacement-driver request and sends its analytics.
 * initViewModel inflates the layout and binds a ReplaceDriverViewModel, so it must run before the
 * error getters or setupSessionValidation touch viewModel. initLayout reads the service, plate,
 * request and origin from the launching intent. setupSessionValidation reports a screen view each
 * time the user loads, and reports view-model exceptions as error events. Both of those read the
 * lateinit plate and origin set by initLayout. The back key and the submit button both return to
 * MainActivity.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.congrat.driver

import android.content.Intent
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Plate
import com.seldetra.entities.ReplaceDriverRequest
import com.seldetra.entities.Service
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.R
import app.assistance.replacedriver.ReplaceDriverViewModel
import app.databinding.ResultDetailBinding
import com.seldetra.seldetra_belrodex.manager.UserManager
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import app.csat.ui.CsatBannerController
import com.seldetra.seldetra_belrodex.ui.home.UserViewModel
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackView

class CongratsReplaceDriverActivity : BaseActivity() {
	lateinit var binding: ResultDetailBinding
	lateinit var viewModel: ReplaceDriverViewModel
	private val userViewModel: UserViewModel by viewModel()

	lateinit var service: Service
	lateinit var origin: AssistanceOrigin
	lateinit var plate: Plate

	private var user: User? = null
	private var csat: CsatBannerController? = null
	private var csatId: Int = 10015

	/**
	 * BaseActivity gets the view model's exceptions as secondary errors and its errors as primary;
	 * both read viewModel, so they need initViewModel to have run first.
	 */
	override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)
	override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

	override fun initViewModel() {
		binding = DataBindingUtil.setContentView(this, R.layout.activity_congrats_replace_driver)
		// ViewModelProvider(this) scopes the view model to this activity, so it survives
		// configuration changes; userViewModel instead comes from Koin.
		viewModel = ViewModelProvider(this).get(ReplaceDriverViewModel::class.java)
		binding.setResultModel(viewModel)
		binding.lifecycleOwner = this
	}

	override fun onBackPressed() {
		val intent = Intent(this, MainActivity::class.java).apply {
			// CLEAR_TOP closes every activity above an existing MainActivity in the task, removing
			// the assistance screens; finish() then drops this one.
			flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
		}
		startActivity(intent)
		finish()
	}

	override fun setupSessionValidation() {
		// Runs on every user emission, so each one sends another view event. The screen name
		// resolves to "Chofer reemplazo:Confirmacion". The digital id is added only for a non-null
		// user. HOME maps to Home/LoggedIn and any other origin maps to Login/LoggedOut.
		userViewModel.fetchUser().observe(this, {
			user = it
			trackView("Chofer reemplazo:&&".replace("&&", "Confirmacion"), HashMap<String, String>().apply {
				if (it != null) put("app.user.digitalid", it.digitalId)
				put("app.plate.number", plate.plateNumber)
				put("app.journey.name", if (origin == AssistanceOrigin.HOME) "Home" else "Login")
				put("app.screen.category", "Accesos Directos")
				put("app.screen.subcategory", service.name)
				put("app.session.status", if (origin == AssistanceOrigin.HOME) "LoggedIn" else "LoggedOut")
			})
		})
		// An ApiException is reported with its own code; any other throwable gets a fixed code and
		// only its message.
		viewModel.exceptions.observe(this, {
			when (it) {
				is ApiException -> trackError(it.code.toString(), it.message.toString())
				else -> trackError("123456789", it.message.toString())
			}
		})
	}

	override fun initLayout() {
		// Each extra is assigned only when present; if one is missing, the matching lateinit field
		// stays unset.
		intent.getSerializableExtra("ASSISTANT_SERVICE")?.let {
			service = it as Service
		}
		intent.getParcelableExtra<Plate>("ASSISTANCE_PLATE")?.let {
			plate = it
		}
		intent.getParcelableExtra<ReplaceDriverRequest>("ASSISTANCE_DRIVER_REQUEST")?.let {
			viewModel.replaceDriverRequest.value = it
		}
		// With no extra the code defaults to 10003; a code matching no AssistanceOrigin falls back
		// to HOME.
		val originCode = intent.getIntExtra("ASSISTANCE_ORIGIN", 10003)
		origin = AssistanceOrigin.values().firstOrNull { it.code == originCode } ?: AssistanceOrigin.HOME

		with(binding) {
			scrollContainer.setFadingEdgeLength(150)

			submitButton.setOnClickButtonListener(object : OnProgressButtonListener {
				override fun onProgressButtonClicked(button: ProgressButton) {
					onBackPressed()
				}
			})
		}
		// The banner is created on first use and shown again on later calls
		when {
			csat == null && csatId != 0 -> {
				csat = CsatBannerController(this, csatId, supportFragmentManager, this, UserManager.getToken().orEmpty())
			}
			csatId != 0 -> {
				csat?.bannerType = csatId
				csat?.show()
			}
		}
	}

	/**
	 * The digital id is included only once setupSessionValidation's observer has stored the user.
	 */
	private fun trackError(code: String, message: String) {
		trackEvent("Error", HashMap<String, String>().apply {
			put("app.error.code", code)
			put("app.error.message", message)
			user?.let { put("app.user.digitalid", it.digitalId) }
			put("app.plate.number", plate.plateNumber)
			put("app.journey.name", if (origin == AssistanceOrigin.HOME) "Home" else "Login")
		})
	}
}
