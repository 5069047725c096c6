/*
 * Shows the second wellness profiling question, whose answer is a measurement recorded with the
 * ui_wellness_kg unit string. newInstance packs the question list and group id under the keys that
 * initData reads back. initData seeds selectedValue from a saved answer or from the picker, and
 * wires the continue button and the info link. A tap records the answer through
 * WellnessQuestionsViewModel, and the answerRecorded observer clears the loading state and, on
 * success, starts loading the evaluation, with ContourNavigationObserver handling the result.
 */
package com.seldetra.seldetra_belrodex.ui.wellness.questions

import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import app.ui.button.OnProgressButtonListener
import com.seldetra.components.button.ProgressButton
import com.seldetra.entities.wellness.AdditionalInfo
import com.seldetra.entities.wellness.Questions
import com.seldetra.seldetra_belrodex.R
import app.databinding.FragmentWellnessWeightQuestionBinding
import app.ui.dialog.InformativePartDialog
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.setOnSingleClickListener
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import androidx.lifecycle.MutableLiveData as w
import app.wellness.questions.ContourNavigationObserver
import app.wellness.questions.WeightInputListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class WellnessWeightQuestionFragment : BaseFragment() {
    lateinit var binding: FragmentWellnessWeightQuestionBinding
    /**
     * The Koin delegate is lazy, so the view model is first resolved when the error getters,
     * initViews or initData touch it.
     */
    val viewModel: WellnessQuestionsViewModel by viewModel()
    /**
     * This is the value sent on continue. It is seeded in initData and reachable by
     * WeightInputListener, which is built with this fragment.
     */
    var selectedValue = 0.0
    lateinit var questionsList: ArrayList<Questions>
    lateinit var questions: Questions
    lateinit var additionalInfo: AdditionalInfo
    var groupId: Int = DEFAULT_GROUP_ID

    companion object {
        const val DEFAULT_GROUP_ID = 0

        /**
         * The keys used here must match the ones read in initData. The list must hold at least two
         * questions, because that screen reads index 1.
         */
        fun newInstance(
            questionsList: ArrayList<Questions>,
            groupId: Int
        ): WellnessWeightQuestionFragment {
            return WellnessWeightQuestionFragment().apply {
                arguments =
                    Bundle().apply {
                        putParcelableArrayList("WELLNESS_QUESTIONS", questionsList)
                        putInt("GROUPID_WELLNESS", groupId)
                    }
            }
        }
    }

    override fun getSecondaryErrorSubjects(): ArrayList<w<Throwable>> {
        return arrayListOf(viewModel.exceptions)
    }

    override fun getPrimaryErrorSubjects(): ArrayList<w<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun onViewDetached() {
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_wellness_weight_question, container, false
        )
        binding.executePendingBindings()
        return binding.root
    }

    override fun initViews() {
        // A null emission is ignored. On true, the evaluation load for this group is started and
        // observed; on true or false the button stops loading, so a false result leaves the user
        // here with a working button.
        viewModel.answerRecorded.observe(this, {
            it?.let { value ->
                if (value) {
                    viewModel.loadStartEvaluationWellness(groupId).observe(this,
                        ContourNavigationObserver(this@WellnessWeightQuestionFragment)
                    )
                }
                binding.continueButton.setButtonLoading(false)
            }
        })
    }

    override fun initData() {
        questionsList = arguments?.getParcelableArrayList("WELLNESS_QUESTIONS")!!
        // This throws when arguments or the list are missing, or when the list has fewer than two
        // entries.
        questions = questionsList[1]
        groupId = arguments?.getInt("GROUPID_WELLNESS")!!

        trackScreen(
            "Bienestar:Perfilamiento:Peso",
            "Bienestar",
            "Perfilamiento"
        )
        // A previously answered question restores its value on the picker
        selectedValue = if (questions.required == true) {
            // required is nullable, so null acts like false. When it is true, answer must have an
            // entry, and its value is also set as the picker's last selected number.
            questions.answer[0].value.also { binding.measureLayout.setLastNumberSelected(it) }
        }
        else binding.measureLayout.getLastNumberSelected()
        binding.measureLayout.listener = WeightInputListener(this)
        // A question without additionalInfo fails here at setup, not later on a tap.
        additionalInfo = questions.additionalInfo!!
        // The question's title fills stepText, and its subtitle fills the underlined titleText
        // that opens the info dialog.
        binding.stepText.text = questions.title
        binding.titleText.text = questions.subtitle
        binding.titleText.paintFlags = Paint.UNDERLINE_TEXT_FLAG

        binding.continueButton.setOnClickButtonListener(object : OnProgressButtonListener{
            override fun onProgressButtonClicked(button: ProgressButton) {
                // Only the answerRecorded observer turns loading back off, once the view model
                // emits a non-null result.
                binding.continueButton.setButtonLoading(true)
                // This records selectedValue as it is at tap time, with this question's id and
                // group.
                viewModel.setRecordAnswer(groupId, questions.id, selectedValue, getString(R.string.ui_wellness_kg))
            }
        })
        binding.titleText.setOnSingleClickListener {
            trackEvent(
                category = "Bienestar",
                subCategory = null,
                action = "Perfilamiento",
                name = "Peso",
                label = "Porque es importante saberlo"
            )
            val dialog = InformativePartDialog()
            // The additionalInfo title, description and link become the dialog's title, body and
            // button arguments.
            dialog.arguments = Bundle().apply {
                putString("BOTTOMSHEET_INFO_PART_TITLE", additionalInfo.title)
                putString("BOTTOMSHEET_INFO_PART_SUBTITLE", "")
                putString("BOTTOMSHEET_INFO_PART_BODY", additionalInfo.description)
                putString("BOTTOMSHEET_INFO_PART_BUTTOM", additionalInfo.link)
            }
            // The tag reuses the tall fragment's class name, so both screens show this dialog
            // under the same tag, WellnessTallQuestionFragmentWellnessQuestionsActivity.
            dialog.show(
                requireActivity().supportFragmentManager,
                WellnessTallQuestionFragment::class.simpleName + WellnessQuestionsActivity::class.simpleName
            )
        }

    }

}
