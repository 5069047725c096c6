/*
 * Presents a satisfaction survey as a bottom sheet backed by a CsatViewModel. The sheet drives a
 * star rating, an options list chosen from the banner's characteristics, a free-text comment and a
 * thanks panel. It does this mostly by setting visibility and enabled flags on the view model that
 * the layout binds to. Each time the sheet is shown, the view model's answers, options and loading
 * state are reset. Analytics screens are reported when the sheet opens and on each positive
 * rating.
 */
package com.seldetra.seldetra_belrodex.ui.csat

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import app.databinding.CsatBinding
import androidx.databinding.DataBindingUtil
import app.assistance.sel.question.ensureVisibleOnFocus
import app.assistance.sel.question.setTitleStyle
import app.assistance.sel.question.trackScreen
import app.csat.ui.CsatChipsObserver
import app.csat.ui.CsatErrorObserver
import app.model.CsatBanner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.seldetra.seldetra_belrodex.R
import unnamed.CsatVisibilityObserver

class CsatBottomSheet(
	val surveyType: Int,
	val csatBanner: CsatBanner,
	val viewModel: CsatViewModel,
	val digitalId: String
) : BottomSheetDialogFragment() {
	lateinit var binding: CsatBinding

	/**
	 * Clears answers, options and loading state left in the view model from an earlier showing, so
	 * each survey starts empty.
	 */
	override fun show(manager: FragmentManager, tag: String?) {
		super.show(manager, tag)
		viewModel.rateLoading.set(false)
		viewModel.answers = arrayListOf()
		viewModel.characteristicsLiveData.value = arrayListOf()
		viewModel.optionsVisibility.set(View.GONE)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		setStyle(DialogFragment.STYLE_NORMAL, R.style.UIKit_AppBottomSheetDialogTheme)
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = DataBindingUtil.inflate(inflater, R.layout.csat_bottom_sheet, container, false)
		binding.lifecycleOwner = this
		binding.viewModel = viewModel
		return binding.root
	}

	override fun onDismiss(dialog: DialogInterface) {
		super.onDismiss(dialog)
		// Re-enables closing on the view model once the sheet goes away, whatever route closed it.
		viewModel.closeEnabled.set(true)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		viewModel.rateResult.observe(this, CsatVisibilityObserver(View.VISIBLE, this))
		viewModel.closeResult.observe(this, CsatVisibilityObserver(1, this))
		viewModel.characteristicsLiveData.observe(this, CsatChipsObserver(this))
		viewModel.errors.observe(this, CsatErrorObserver(this))

		// The survey type picks the label appended to the survey name. Any other type leaves the
		// label empty, which gives "Encuesta Satisfacción - ".
		val tag = when (surveyType) {
			10003 -> "Buscador Salud"
			10004 -> "Reembolso Salud"
			else -> ""
		}
		trackScreen(
			screen = "Encuesta Satisfacción",
			data = hashMapOf(
				"app.session.status" to "LoggedOut",
				"app.user.digitalid" to digitalId,
				"app.survey.name" to "Encuesta Satisfacción - $tag",
				"app.survey.page" to "start"
			)
		)

		binding.messageText.text = csatBanner.question
		binding.questionText.text = csatBanner.message
		binding.descriptionText.setTitleStyle(
			getString(R.string.thanks_for_you_time_ok),
			requireContext().getColor(R.color.colorPrimary)
		)
		binding.closeButton.setOnClickListener {
			// 0 is View.VISIBLE. Once the thanks panel shows, the button just dismisses the sheet;
			// before that it goes through viewModel.close().
			if (viewModel.thanksVisibility.get() == 0) {
				dismiss()
			} else {
				viewModel.close()
			}
		}
		binding.ratingBar.onRatingBarSelectedListener = { rating ->
			if (rating > 0) {
				val question = csatBanner.question
				trackScreen(
					screen = "Encuesta Satisfacción",
					data = hashMapOf(
						"app.session.status" to "LoggedOut",
						"app.user.digitalid" to digitalId,
						"app.survey.name" to "Encuesta Satisfacción - $tag",
						"app.survey.page" to 1.toString(),
						"app.survey.question" to question,
						"app.survey.answer" to rating.toString()
					)
				)
				// A new rating discards any answers picked for the previous one.
				viewModel.answers = arrayListOf()
				viewModel.score = rating
				// Example: with entries at scales 2 and 5, a rating of 4 picks the scale-5 entry.
				// If no scale reaches the rating, first throws NoSuchElementException.
				viewModel._csatLiveData.value?.let { banner ->
					if (banner.characteristics.isNotEmpty()) {
						// The first characteristics entry whose scale reaches the rating: each
						// entry covers the ratings up to its scale.
						val characteristicResponse = banner.characteristics.first { rating <= it.scale }
						viewModel.characteristicsLiveData.value = characteristicResponse.characteristics
						viewModel.csatTitleObserver.set(characteristicResponse.title)
						viewModel.optionsVisibility.set(
							if (characteristicResponse.characteristics.isEmpty()) {
								View.GONE
							} else {
								View.VISIBLE
							}
						)
					}
				}
			}
		}
		// Submitting swaps the rating, options and comment for the thanks panel. It only changes
		// visibility and does not call rate itself.
		binding.submitButton.setOnClickButtonListener {
			viewModel.commentVisibility.set(View.GONE)
			viewModel.ratingVisibility.set(View.GONE)
			viewModel.optionsVisibility.set(View.GONE)
			viewModel.thanksVisibility.set(View.VISIBLE)
		}
		binding.retryButton.setOnClickButtonListener {
			viewModel.thanksVisibility.set(View.GONE)
			viewModel.errorVisibility.set(View.VISIBLE)
		}
		// Tapping the subtitle submits the rating with an empty comment, while sendButton submits
		// the typed comment.
		binding.subtitleText.setOnClickListener {
			viewModel.rate("")
		}
		binding.sendButton.setOnClickButtonListener {
			viewModel.rate(binding.commentField.text)
		}
		// Send is enabled only when the comment has non-whitespace text. For example, "  " trims
		// to empty and keeps it disabled.
		binding.commentField.textChangeListener = { text ->
			viewModel.rateEnabled.set(text.trim() != "")
		}
		binding.rootLayout.setOnFocusChangeListener { view, hasFocus ->
			if (hasFocus) {
				requireActivity().ensureVisibleOnFocus(view)
			}
		}
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}
}
