/*
 * Shows one wellness profiling question whose answer is a measurement recorded with the
 * ui_wellness_cm unit string. initData reads the question list and group id from the arguments,
 * uses the first question, seeds selectedValue and wires the submit button and the info link. A
 * submit sets the button loading and asks WellnessQuestionsViewModel to record the answer. The
 * answerRecorded observer set in initViews clears the loading state and, on success, starts
 * loading the evaluation, with TallNavigationObserver handling the result.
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
import app.databinding.FragmentWellnessTallQuestionBinding
import app.ui.dialog.InformativePartDialog
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import app.assistance.sel.question.setOnSingleClickListener
import app.assistance.sel.question.trackEvent
import app.assistance.sel.question.trackScreen
import androidx.lifecycle.MutableLiveData as w
import app.wellness.questions.TallInputListener
import app.wellness.questions.WeightNavigationObserver as TallNavigationObserver
import org.koin.androidx.viewmodel.ext.android.viewModel

class WellnessTallQuestionFragment: BaseFragment() {
    lateinit var binding: FragmentWellnessTallQuestionBinding
    val viewModel: WellnessQuestionsViewModel by viewModel()
    /**
     * This is the value sent on submit. It starts at 0.0, is seeded in initData, and is a public
     * var that TallInputListener, which is built with this fragment, can reach.
     */
    var selectedValue = 0.0
    lateinit var questionsList: ArrayList<Questions>
    lateinit var questions: Questions
    lateinit var additionalInfo: AdditionalInfo
    /**
     * initData replaces this default; Bundle.getInt also gives 0 when GROUPID_WELLNESS is missing.
     */
    var groupId: Int = DEFAULT_GROUP_ID

    companion object {
        const val DEFAULT_GROUP_ID = 0
    }

    override fun getSecondaryErrorSubjects(): ArrayList<w<Throwable>> {
        return arrayListOf(viewModel.exceptions)
    }

    override fun getPrimaryErrorSubjects(): ArrayList<w<Throwable>> {
        return arrayListOf(viewModel.errors)
    }

    override fun onViewDetached() {

    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_wellness_tall_question, container, false
        )
        // executePendingBindings applies the bindings at once rather than on the next frame, so
        // the views are ready when initData fills them.
        binding.executePendingBindings()
        return binding.root
    }

    override fun initViews() {
        // A null emission is ignored. On true, the evaluation load for this group is started and
        // observed; on true or false the button stops loading, so a false result leaves this
        // screen open with a usable button.
        viewModel.answerRecorded.observe(this, {
                it?.let { value ->
                    if(value) {
                        viewModel.loadStartEvaluationWellness(groupId).observe(this,
                                TallNavigationObserver(this@WellnessTallQuestionFragment)
                        )
                    }
                    binding.submitButton.setButtonLoading(false)
                }
        })

    }

    override fun initData() {
        // This throws when arguments or WELLNESS_QUESTIONS are missing, and reading index 0 needs
        // a non-empty list.
        questionsList = arguments?.getParcelableArrayList("WELLNESS_QUESTIONS")!!
        questions     = questionsList[0]
        groupId       = arguments?.getInt("GROUPID_WELLNESS")!!

        trackScreen(
                "Bienestar:Perfilamiento:Talla",
                "Bienestar",
                "Perfilamiento"
        )
        // A previously answered question restores its value on the picker
        selectedValue = if (questions.required == true) {
            // required is nullable, so null acts like false. When it is true, answer needs at
            // least one entry, and that entry's value is also pushed into the picker's startValue.
            questions.answer[0].value.also { binding.measureLayout.startValue = it }
        }
        else binding.measureLayout.startValue
        binding.measureLayout.listener = TallInputListener(this)
        additionalInfo = questions.additionalInfo!!
        // The question's title fills subtitleText, while its subtitle fills titleText, the
        // underlined text that opens the info dialog.
        binding.subtitleText.text = questions.title
        binding.titleText.text = questions.subtitle
        binding.titleText.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.submitButton.setOnClickButtonListener(
            object : OnProgressButtonListener {
                override fun onProgressButtonClicked(button: ProgressButton) {
                    binding.submitButton.setButtonLoading(true)
                    // This records whatever selectedValue holds at tap time, with this question's
                    // id and group.
                    viewModel.setRecordAnswer(groupId, questions.id, selectedValue, getString(R.string.ui_wellness_cm))
                }
            }
        )

        binding.titleText.setOnSingleClickListener {
            trackEvent(
                    category = "Bienestar",
                    subCategory = null,
                    action = "Perfilamiento",
                    name = "Talla",
                    label = "Porque es importante saberlo"
            )
            val dialog = InformativePartDialog()
            dialog.arguments = Bundle().apply {
                putString("BOTTOMSHEET_INFO_PART_TITLE", additionalInfo.title)
                putString("BOTTOMSHEET_INFO_PART_SUBTITLE", "")
                putString("BOTTOMSHEET_INFO_PART_BODY", additionalInfo.description)
                putString("BOTTOMSHEET_INFO_PART_BUTTOM", additionalInfo.link)
            }
            // The tag joins the two class names:
            // WellnessTallQuestionFragmentWellnessQuestionsActivity.
            dialog.show(
                    requireActivity().supportFragmentManager,
                    WellnessTallQuestionFragment::class.simpleName + WellnessQuestionsActivity::class.simpleName
            )
        }
    }

}
