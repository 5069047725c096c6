/*
 * Shows the abdominal contour question of a wellness questionnaire, lets the user set a
 * measurement, records it and then opens the result screen. initData reads the question list and
 * group id from the arguments, fills the views, wires the click listeners and posts a delayed
 * runnable. initViews observes the view model: a recorded answer triggers the start-evaluation and
 * calculate-result loads, and a calculated result launches WellnessResultActivity and finishes the
 * host. currentValue is the shared state sent on submit, and binding must be set by
 * createContentView before any other member touches it.
 */
package com.seldetra.seldetra_belrodex.ui.wellness.questions

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.assistance.sel.question.setOnDebouncedClick
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import app.databinding.WellnessQuestionsFragmentBinding
import app.model.unaccent
import app.ui.button.OnProgressButtonListener
import app.ui.dialog.InformativePartDialog
import app.ui.dialog.TooltipHelper
import app.wellness.questions.ContourInputListener
import app.wellness.questions.ContourQuestionRunnable
import app.wellness.questions.EvaluationExitObserver
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.wellness.AdditionalInfo
import com.seldetra.entities.wellness.Questions
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import com.seldetra.seldetra_belrodex.ui.wellness.result.WellnessResultActivity
import com.skydoves.balloon.ArrowOrientation
import androidx.lifecycle.MutableLiveData as w
import org.koin.androidx.viewmodel.ext.android.viewModel

class WellnessContourQuestionFragment : BaseFragment() {

    companion object {
        /**
         * Stores the list and group id under the keys that initData reads back, so the key strings
         * in both places must match.
         */
        fun newInstance(
            questionsList: ArrayList<Questions>,
            groupId: Int,
        ): WellnessContourQuestionFragment {
            val fragment = WellnessContourQuestionFragment()
            val args = Bundle()
            args.putParcelableArrayList("WELLNESS_QUESTIONS", questionsList)
            args.putInt("GROUPID_WELLNESS", groupId)
            fragment.arguments = args
            return fragment
        }

        /**
         * Group id used when the arguments carry none.
         */
        const val DEFAULT_GROUP_ID = 0
    }

    val viewModel by viewModel<WellnessQuestionsViewModel>()
    lateinit var binding: WellnessQuestionsFragmentBinding
    lateinit var questionsResponse: Questions
    lateinit var questionsList: ArrayList<Questions>
    lateinit var additionalInfoResponse: AdditionalInfo
    private var groupId: Int = DEFAULT_GROUP_ID
    /**
     * Measurement sent on submit; initData seeds it from the saved answer or from the measure
     * layout's start value.
     */
    var currentValue: Double = 0.0

    lateinit var spannableStringBuilder: SpannableStringBuilder
    lateinit var imageSpan: ImageSpan

    /**
     * Main-thread handler for the delayed runnable posted in initData; its queue is cleared in
     * onDestroyView and when dismissTooltip emits true.
     */
    private val handler = Handler(Looper.getMainLooper())

    override fun getPrimaryErrorSubjects(): ArrayList<w<Throwable>> = arrayListOf(viewModel.errors)

    /**
     * Resetting the submit button here also requires binding to be inflated before this is called.
     */
    override fun getSecondaryErrorSubjects(): ArrayList<w<Throwable>> {
        binding.submitButton.setButtonLoading(false)
        return arrayListOf(viewModel.exceptions)
    }


    override fun createContentView(inflater: LayoutInflater, parent: ViewGroup?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wellness_contour_question, parent, false)
        binding.executePendingBindings()
        return binding.root
    }

    override fun initViews() {

        // For true, the button shows loading and both loads are requested with the same groupId.
        // The loading state is reset at the end of the callback for any emitted value.
        viewModel.answerRecorded.observe(
            this,
            {
                if (it == true) {

                    binding.submitButton.setButtonLoading(true)
                    if (it) {
                        viewModel.loadStartEvaluationWellness(
                            groupId,
                        )
                        viewModel.loadCalculateResultWellness(
                            groupId,
                        )
                    }
                }
                binding.submitButton.setButtonLoading(false)
            },
        )

        // Passes the group id and result to the result screen, then finishes the host activity so
        // the question flow is left behind.
        viewModel.calculateResult.observe(
            this,
            { result ->
                binding.submitButton.setButtonLoading(false)
                requireContext().startActivity(
                    Intent(requireContext(), WellnessResultActivity::class.java).also {
                        it.putExtra("GROUPID_WELLNESS", groupId)
                        it.putExtra("CALCULATE_RESULT_WELLNESS", result)
                    },
                )
                requireActivity().finish()
            },
        )

        // Dismisses the balloon and drops any pending delayed callbacks on the handler.
        viewModel.dismissTooltip.observe(this, {
            if (it) {
                tooltipBalloon.dismiss()
                handler.removeCallbacksAndMessages(null)
            }
        })
    }

    override fun onViewDetached() {
    }

    /**
     * Built on first use and reads questionsResponse.information, so it must not be touched before
     * initData assigns questionsResponse.
     */
    private val tooltipBalloon by lazy {
        TooltipHelper.createTooltip(
            requireContext(),
            this,
            203,
            questionsResponse.information,
            0,
            0,
            {},
            R.color.N700,
            ArrowOrientation.TOP,
        )
    }

    override fun initData() {
        // The !! throws if the fragment was created without arguments, for example without using
        // newInstance.
        questionsList = arguments?.getParcelableArrayList("WELLNESS_QUESTIONS")!!
        // The abdominal contour question is the third entry of the list
        questionsResponse = questionsList.get(2)
        // getInt already falls back to DEFAULT_GROUP_ID, so the !! only guards against null
        // arguments.
        groupId = arguments?.getInt("GROUPID_WELLNESS", DEFAULT_GROUP_ID)!!
        // The question must carry additionalInfo; a null value throws here.
        additionalInfoResponse = questionsResponse.additionalInfo!!

        trackScreen("Bienestar:Perfilamiento:Contorno abdomen", "Bienestar", "Perfilamiento")

        // A required question pre-fills from its first answer, so answer must not be empty. For
        // example, answer[0].value 85.0 makes both the layout start and currentValue 85.0;
        // otherwise the layout's own start value is used.
        if(questionsResponse.required == true) {
            currentValue = questionsResponse.answer[0].value
            binding.measureLayout.startValue = currentValue
        } else {
            currentValue = binding.measureLayout.startValue
        }

        binding.measureLayout.listener = ContourInputListener(this)
        binding.setQuestions(questionsResponse)
        binding.hintText.text = questionsResponse.title
        binding.labelText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.submitButton.setOnClickButtonListener(
            object : OnProgressButtonListener {
                override fun onProgressButtonClicked(button: ProgressButton) {
                    // Sends the question id, the current value and the unit string; the outcome
                    // arrives through answerRecorded.
                    viewModel.setRecordAnswer(
                        groupId,
                        binding.mQuestions!!.id,
                        currentValue,
                        getString(R.string.ui_wellness_cm),
                    )
                }
            },
        )

        // Two spaces are appended and only the last one is covered by the icon, leaving one space
        // of gap. For example, an 8-character title grows to length 10 and the span covers 9 to
        // 10.
        spannableStringBuilder = SpannableStringBuilder(binding.hintText.text)
        imageSpan = ImageSpan(requireContext(), R.drawable.ui_ic_info_icon_dark1, ImageSpan.ALIGN_BASELINE)
        spannableStringBuilder.append("  ")
        spannableStringBuilder.setSpan(
            imageSpan,
            spannableStringBuilder.length - 1,
            spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )

        binding.hintText.text = spannableStringBuilder

        // The label opens a bottom sheet built from additionalInfo, with an empty subtitle.
        binding.labelText.setOnDebouncedClick {
            sendEvent("Porque es importante saberlo")
            showDialog(
                title = additionalInfoResponse.title,
                subTitle = "",
                description = additionalInfoResponse.description,
                buttom = additionalInfoResponse.link,
            )
        }

        binding.hintText.setOnDebouncedClick {
            sendEvent(getString(R.string.ui_wellness_tooltip))
            showTooltip()
        }

        // Requires the host to be WellnessQuestionsActivity. It uses that activity's own view
        // model and group id, and observes with the activity's lifecycle.
        binding.questionText.setOnDebouncedClick {
            sendEvent(getString(R.string.wellness_questions_option))
            val activity = activity as WellnessQuestionsActivity
            activity.viewModel.loadStartEvaluationWellness(
                activity.groupId,
            ).observe(activity, EvaluationExitObserver(activity))
        }

        // Runs ContourQuestionRunnable with this fragment after 4000 ms unless the handler's queue
        // is cleared first.
        handler.postDelayed(ContourQuestionRunnable(this), 4000L)
    }

    /**
     * Every event shares the same category, action and label; only the name varies, with accents
     * removed.
     */
    private fun sendEvent(element: String) {
        trackEvent(
            category = "Bienestar",
            subCategory = null,
            action = "Perfilamiento",
            label = "Contorno abdomen",
            name = element.unaccent(),
        )
    }

    /**
     * Passes the texts to the dialog through its arguments bundle. The show tag is built by
     * joining two class simple names.
     */
    private fun showDialog(title: String?, subTitle: String?, description: String?, buttom: String?) {
        with(InformativePartDialog()) {
            val bundle = Bundle()
            bundle.putString("BOTTOMSHEET_INFO_PART_TITLE", title)
            bundle.putString("BOTTOMSHEET_INFO_PART_SUBTITLE", subTitle)
            bundle.putString("BOTTOMSHEET_INFO_PART_BODY", description)
            bundle.putString("BOTTOMSHEET_INFO_PART_BUTTOM", buttom)
            arguments = bundle

            show(
                this@WellnessContourQuestionFragment.requireActivity().supportFragmentManager,
                WellnessTallQuestionFragment::class.simpleName + WellnessQuestionsActivity::class.simpleName,
            )
        }
    }

    /**
     * Anchors the balloon below the hint text with zero offsets.
     */
    fun showTooltip() {
        tooltipBalloon
            .showAlignBottom(binding.hintText, 0, 0)
    }

    /**
     * Clears pending callbacks before the view is torn down, so the delayed runnable cannot run
     * against a destroyed view.
     */
    override fun onDestroyView() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }
}
