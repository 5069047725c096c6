/*
 * Shows the wellness profiling intro screen for an evaluation passed in the launching intent,
 * binding its preview to the layout and reporting screen and tap events to analytics.
 * initViewModel inflates the binding that initLayout uses, and initLayout fills startEvaluation,
 * which setupSessionValidation reads to mark the preview window through the view model. The action
 * button opens the questions screen, while the title and back both close this screen with
 * RESULT_OK.
 */
package com.seldetra.seldetra_belrodex.ui.wellness.intro

import android.app.Activity
import androidx.databinding.DataBindingUtil
import app.databinding.WellnessBinding
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.setOnSafeClickListener as click
import app.assistance.sel.question.createDataLayerAction
import app.assistance.sel.question.trackScreen as createDataLayerScreen
import com.seldetra.entities.wellness.PreviewsWindows
import com.seldetra.entities.wellness.StartEvaluation
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.wellness.questions.WellnessQuestionsActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class WellnessIntroActivity : BaseActivity() {

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)
    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)
    val viewModel: WellnessIntroViewModel by viewModel()

    lateinit var binding: WellnessBinding

    lateinit var startEvaluation: StartEvaluation
    lateinit var previewsWindows: PreviewsWindows

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wellness_intro)
    }

    override fun setupSessionValidation() {
        viewModel.setPreviewWindow(startEvaluation.evaluationId)
    }

    override fun initLayout() {
        // If the extra is absent the lateinit fields stay unset, so any later read of them throws
        // UninitializedPropertyAccessException.
        val startEvaluationExtra = intent.getParcelableExtra("START_EVALUATION_WELLNESS") as StartEvaluation?
        startEvaluationExtra?.let {
            this@WellnessIntroActivity.startEvaluation = it
            // The !! throws NullPointerException when the evaluation carries no preview.
            this@WellnessIntroActivity.previewsWindows = it.preview!!
        }
        createDataLayerScreen("Bienestar:Perfilamiento:Introduccion", "Bienestar", "Perfilamiento")
        binding.setPreviews(this.previewsWindows)
        binding.setViewModel(binding.mViewModel)
        // The screen is closed first and the tap is logged afterwards, since finish does not stop
        // the rest of this lambda from running.
        binding.titleText.click {
            onBackPressed()
            val titleOption = getString(R.string.wellness_intro_notification_option)
            createDataLayerAction(
                category = "Bienestar",
                subCategory = "Perfilamiento",
                section = "Introduccion",
                action = titleOption
            )
        }
        binding.actionButton.click {
            val titleButton = getString(R.string.wellness_intro_notification_button)
            createDataLayerAction(
                category = "Bienestar",
                subCategory = "Perfilamiento",
                section = "Introduccion",
                action = titleButton
            )
            // This screen is not finished here, so returning from the questions lands back on it.
            WellnessQuestionsActivity.start(this@WellnessIntroActivity, startEvaluation.questions, startEvaluation.evaluationId)
        }
    }

    override fun onBackPressed() {
        setResult(Activity.RESULT_OK)
        finish()
    }
}
