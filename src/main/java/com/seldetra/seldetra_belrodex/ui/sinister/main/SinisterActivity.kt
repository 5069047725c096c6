/*
 * Shows the tracking detail of a SinisterCase for the Procedure and User passed in the launching
 * intent. initViewModel inflates the data-bound layout, and initLayout then reads the intent
 * extras, wires the click handlers and binds the view model, document adapter and procedure.
 * fetchSinister loads the case through the view model and sets visibility, stepper states and
 * colored step titles for the checkIn, budged, evaluate, pickUp and repair steps. A fetch runs on
 * each new value of ResultManager.paymentSuccess, and on onResume when needsReload is set.
 * Analytics screen and button events carry the user's digitalId, and screen events also carry the
 * plate number.
 */
package com.seldetra.seldetra_belrodex.ui.sinister.main

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.sinister.SinisterCase
import app.databinding.ActivitySinisterBinding
import app.sinister.documents.SinisterDocumentAdapter
import com.seldetra.entities.Procedure
import com.seldetra.entities.User
import com.seldetra.entities.sinister.SinisterState
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.components.StepperStatus
import com.seldetra.seldetra_belrodex.manager.ResultManager
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.pdf.PdfActivity
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.SinisterActionLambda
import java.util.Locale
import app.assistance.sel.question.setOnSafeClick
import app.assistance.sel.question.toVisibility
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.setColoredText

class SinisterActivity : BaseActivity() {

	val viewModel: SinisterViewModel by viewModel()
	/**
	 * Created lazily on first access, which is the setProcedureItem call in initLayout. Tapping a
	 * document opens PdfActivity with that document's url and description as the title, and then
	 * logs a button event.
	 */
	val documentAdapter: SinisterDocumentAdapter by lazy {
		SinisterDocumentAdapter { document ->
			PdfActivity.start(
				context = this,
				pdfUrl = document.url,
				title = document.description
			).also {
				// The label is the same fixed text for every document tapped.
				trackButtonAction("Constancia repuesto pendiente")
			}
		}
	}

	lateinit var binding: ActivitySinisterBinding
	lateinit var user: User
	lateinit var procedure: Procedure
	/**
	 * Holds the case from the most recent fetch and is overwritten on each result.
	 */
	var sinisterData: SinisterCase? = null

	/**
	 * When true, the next onResume refetches and clears the flag, so setting it once causes at
	 * most one reload.
	 */
	var needsReload: Boolean = false

	/**
	 * The errors of viewModel.errors are primary only; no secondary source is registered.
	 */
	override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> {
		return arrayListOf()
	}

	override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> {
		return arrayListOf(viewModel.errors)
	}

	override fun initViewModel() {
		// Creates the binding that initLayout and fetchSinister use, so it must run before either
		// of them.
		binding = DataBindingUtil.setContentView(this, R.layout.activity_sinister)
	}

	override fun onResume() {
		super.onResume()
		// Reads the lateinit user and procedure, so initLayout must already have assigned them.
		val args = hashMapOf(
			"app.session.status" to "LoggedIn",
			"app.user.digitalid" to user.digitalId,
			"app.plate.number" to procedure.plateNumber,
			"app.screen.category" to "Siniestros",
			"app.screen.subcategory" to "Seguimiento Siniestros - Vehicular"
		)
		// Produces the screen name "Siniestros:Vehicular:Detalle".
		trackScreen(
			buildString {
				append("Siniestros:Vehicular")
				append(":")
				append("Detalle")
			},
			null,
			null,
			args
		)
		if (needsReload) {
			fetchSinister()
			needsReload = false
		}
	}

	override fun setupSessionValidation() {
		// Every new value published on ResultManager.paymentSuccess triggers a fresh fetch.
		ResultManager.paymentSuccess.observe(this) {
			fetchSinister()
		}
		// Each loading value sets detailView from the flag and summaryView from its negation, so
		// the two are always set to opposite visibilities.
		viewModel.loading.observe(this) {
			viewModel.detailView.set(it.toVisibility())
			viewModel.summaryView.set((!it).toVisibility())
		}
	}

	override fun initLayout() {
		// The intent must carry both "PROCEDURE" and "USER". A missing extra leaves its lateinit
		// field unassigned, and the first read of that field throws.
		intent.getParcelableExtra<Procedure>("PROCEDURE")?.let {
			procedure = it
		}
		intent.getParcelableExtra<User>("USER")?.let {
			user = it
		}
		// Each click action is selected by its index
		binding.mapText.setOnSafeClick(SinisterActionLambda(0, this))
		binding.mapCard.setOnSafeClick(SinisterActionLambda(1, this))
		binding.coverageCard.setOnSafeClick(SinisterActionLambda(2, this))
		binding.statusTitle.setOnSafeClick(SinisterActionLambda(3, this))
		binding.quantityText.setOnSafeClick(SinisterActionLambda(4, this))
		binding.btnTicket.setOnSafeClick(SinisterActionLambda(5, this))
		binding.setSinisterViewModel(viewModel)
		// Lowercases the name and uppercases its first character, so "CAR REPAIR" becomes "Car
		// repair".
		binding.includedLayout.title.text =
			procedure.name.lowercase(Locale.getDefault()).replaceFirstChar {
				if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
			}
		binding.setProcedureItem(documentAdapter)
		binding.setProcedure(procedure)
		binding.includedLayout.close.setOnSafeClick {
			onBackPressed()
		}
	}

	/**
	 * Sends an "Action" event in which group, category and name are fixed and only the label
	 * varies.
	 */
	fun trackButtonAction(label: String) {
		trackEvent(
			"Action",
			hashMapOf(
				"app.session.status" to "LoggedIn",
				"app.user.digitalid" to user.digitalId,
				"app.action.group" to "Siniestros",
				"app.action.category" to "Seguimiento Siniestros - Vehicular",
				"app.action.name" to "Detalle Siniestros - Botones",
				"app.action.label" to label
			)
		)
	}

	fun fetchSinister() {
		// The observer receives the fetched case and redraws every step section from it.
		viewModel.executeLiveData { viewModel.fetchSinister(procedure) }.observe(this@SinisterActivity) {
			sinisterData = it

			binding.setProcedureCategory(it)
			// Applies the new category binding now, before the explicit visibility settings below,
			// instead of waiting for the next frame.
			binding.executePendingBindings()

			binding.addressDetailText.visibility = it.caseNumber.isNotEmpty().toVisibility()
			binding.valuedText.visibility = it.caseNumber.isNotEmpty().toVisibility()
			binding.messageText.visibility =
				(!it.budged?.info?.additionalInfo.isNullOrEmpty()).toVisibility()
			binding.amountOneText.visibility = procedure.formatSinisterDate().isNotEmpty().toVisibility()
			binding.warningText.visibility = procedure.formatSinisterDate().isNotEmpty().toVisibility()
			binding.stepOne.visibility = (it.budged != null).toVisibility()
			binding.dateStatus.visibility = (it.budged != null).toVisibility()
			binding.contentLayout.visibility = (it.budged != null).toVisibility()
			binding.detailOneText.visibility =
				(!it.budged?.extensionDate.isNullOrEmpty()).toVisibility()
			binding.currencyText.visibility =
				(!it.budged?.extensionDate.isNullOrEmpty()).toVisibility()
			// Visible only when pickUp exists, has at least one document and is in state
			// FINALIZED.
			binding.messageCard.isVisible = it.pickUp?.documents.isNullOrEmpty()
				.not() && it.pickUp?.state == SinisterState.FINALIZED
			binding.stepFour.visibility = (it.repair != null).toVisibility()
			binding.statusText.visibility = (it.repair != null).toVisibility()
			binding.titleLayout.visibility = (it.repair != null).toVisibility()
			binding.optionTitleText.visibility =
				(!it.repair?.getRepairDate().isNullOrEmpty()).toVisibility()
			binding.noteText.visibility =
				(!it.repair?.getRepairDate().isNullOrEmpty()).toVisibility()

			// Uses the estimated-date label only when repair is CURRENT. Any other state, or a
			// null repair, gets the start date label.
			binding.optionTitleText.text = getString(
				if (it.repair?.state == SinisterState.CURRENT)
					R.string.repair_estimated_date
				else
					R.string.start_date
			)

			binding.stepThree.visibility = (it.pickUp != null).toVisibility()
			binding.optionsTitle.visibility = (it.pickUp != null).toVisibility()
			binding.optionLayout.visibility = (it.pickUp != null).toVisibility()

			binding.stepTwo.visibility = (it.evaluate != null).toVisibility()
			binding.rateText.visibility = (it.evaluate != null).toVisibility()
			binding.packageLayout.visibility = (it.evaluate != null).toVisibility()
			binding.resultText.visibility = (it.evaluate?.finished == true).toVisibility()

			// The budged stepper drops its connecting lines when neither repair nor pickUp is
			// present.
			binding.stepOne.hideLines = !(it.repair != null || it.pickUp != null)
			it.checkIn?.let { step ->
				setStepState(
					state = step.state,
					textView = binding.timeText,
					title = step.title,
					description = step.description
				)
				// Picks the StepperStatus whose value equals the step state's order and falls back
				// to CURRENT when none matches. The other four steps repeat this mapping.
				binding.stepFive.state = StepperStatus.values().find {
					it.value == step.state.order
				} ?: StepperStatus.CURRENT
			}
			it.budged?.let { step ->
				setStepState(
					state = step.state,
					textView = binding.dateStatus,
					title = step.title,
					description = step.description
				)
				binding.stepOne.state = StepperStatus.values().find {
					it.value == step.state.order
				} ?: StepperStatus.CURRENT
			}
			it.repair?.let { step ->
				setStepState(
					state = step.state,
					textView = binding.statusText,
					title = step.title,
					description = step.description
				)
				binding.stepFour.state = StepperStatus.values().find {
					it.value == step.state.order
				} ?: StepperStatus.CURRENT
			}
			it.pickUp?.let { step ->
				setStepState(
					state = step.state,
					textView = binding.optionsTitle,
					title = step.title,
					description = step.description
				)
				binding.stepThree.state = StepperStatus.values().find {
					it.value == step.state.order
				} ?: StepperStatus.CURRENT
				// Replaces the adapter's list with this step's documents. When pickUp is null, the
				// adapter keeps whatever list it had before.
				documentAdapter.documents = step.documents
			}
			it.evaluate?.let { step ->
				setStepState(
					state = step.state,
					textView = binding.rateText,
					title = step.title,
					description = step.description
				)
				binding.stepTwo.state = StepperStatus.values().find {
					it.value == step.state.order
				} ?: StepperStatus.CURRENT
				// The text is set in both cases, but resultText is visible only when finished is
				// true.
				binding.resultText.text = getString(
					if (step.finished)
						R.string.complete
					else
						R.string.not_complete
				)
			}
		}
	}

	/**
	 * Colors the step title, with a colon appended, and then the description. A CURRENT step uses
	 * color_link for the title and color_gray_focus for the description. Every other state uses
	 * color_gray_location for both.
	 */
	fun setStepState(
		state: SinisterState,
		textView: AppCompatTextView,
		title: String,
		description: String
	) {
		textView.setColoredText(
			"$title:",
			getColor(
				if (state == SinisterState.CURRENT)
					R.color.color_link
				else
					R.color.color_gray_location
			)
		)
		textView.setColoredText(
			description,
			getColor(
				if (state == SinisterState.CURRENT)
					R.color.color_gray_focus
				else
					R.color.color_gray_location
			)
		)
	}

}
