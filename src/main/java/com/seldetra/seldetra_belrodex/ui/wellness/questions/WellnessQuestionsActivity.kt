package com.seldetra.seldetra_belrodex.ui.wellness.questions

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.databinding.WellnessQuestionsBinding
import app.wellness.questions.EvaluationExitObserver
import app.wellness.questions.EvaluationFinishObserver
import com.seldetra.entities.wellness.Questions
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Hosts the wellness questions one step at a time: height, then weight, then waist. Each step
 * replaces the previous one in the container and can be gone back to.
 */
class WellnessQuestionsActivity : BaseActivity() {

    val viewModel: WellnessQuestionsViewModel by viewModel()
    lateinit var binding: WellnessQuestionsBinding
    lateinit var questionsList: ArrayList<Questions>
    var groupId: Int = 0

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)

    override fun setupSessionValidation() {}

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wellness_questions)
        binding.setWellnessQuestionsViewModel(viewModel)
        binding.lifecycleOwner = this
    }

    override fun initLayout() {
        questionsList = intent.getParcelableArrayListExtra(EXTRA_QUESTIONS) ?: arrayListOf()
        groupId = intent.getIntExtra(EXTRA_GROUP_ID, 0)
        // The step shown follows the fragment that comes back into view.
        supportFragmentManager.addOnBackStackChangedListener {
            viewModel.setSteps(supportFragmentManager.backStackEntryCount + 1)
        }
        // Going back reloads the answers given so far before leaving the step.
        binding.closeButton.setOnClickListener {
            viewModel.loadStartEvaluationWellness(groupId).observe(this, EvaluationFinishObserver(this))
        }
        // Leaving the evaluation tells the close screen why.
        binding.questionText.setOnClickListener {
            viewModel.loadStartEvaluationWellness(groupId).observe(this, EvaluationExitObserver(this))
        }
        showFragment(WellnessTallQuestionFragment().apply {
            arguments = bundleOf(EXTRA_QUESTIONS to this@WellnessQuestionsActivity.questionsList, EXTRA_GROUP_ID to this@WellnessQuestionsActivity.groupId)
        }, 1)
    }

    fun showFragment(fragment: Fragment, step: Int) {
        viewModel.setSteps(step)
        val transaction = supportFragmentManager.beginTransaction().replace(R.id.frameForgetContainer, fragment)
        // The first step is the bottom of the stack, so going back from it leaves the screen.
        if (step > 1) transaction.addToBackStack(null)
        transaction.commit()
    }

    companion object {
        const val EXTRA_QUESTIONS = "WELLNESS_QUESTIONS"
        const val EXTRA_GROUP_ID = "GROUPID_WELLNESS"

        fun start(context: Context, questions: ArrayList<Questions>, groupId: Int) {
            context.startActivity(Intent(context, WellnessQuestionsActivity::class.java).apply {
                putParcelableArrayListExtra(EXTRA_QUESTIONS, questions)
                putExtra(EXTRA_GROUP_ID, groupId)
            })
        }
    }
}
