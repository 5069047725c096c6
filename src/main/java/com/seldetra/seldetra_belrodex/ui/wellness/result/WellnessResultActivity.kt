/*
 * Reads a finished wellness result and its group id from the launching intent, shows the result
 * through data binding with ResultViewModel as the screen state, and passes both values unchanged
 * to WellnessCloseActivity. initLayout uses binding, which initViewModel sets, so initViewModel
 * must run first.
 */
package com.seldetra.seldetra_belrodex.ui.wellness.result

import android.content.Intent
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.setOnClickButtonListener
import app.databinding.WellnessCalculateBinding
import app.wellness.result.ResultHomeClickListener
import app.wellness.result.ResultViewModel
import com.seldetra.entities.wellness.CalculateResult
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.wellness.close.WellnessCloseActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Shows the calculated wellness result. Its button goes on to the reminders of the close screen;
 * the exit link goes home.
 */
class WellnessResultActivity : BaseActivity() {

    val viewModel: ResultViewModel by viewModel()
    lateinit var binding: WellnessCalculateBinding
    /**
     * Null when the intent carries no result; it is then bound and forwarded as null.
     */
    private var calculateResult: CalculateResult? = null
    private var groupId = 0

    override fun getPrimaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.errors)

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf(viewModel.exceptions)

    override fun setupSessionValidation() {}

    override fun initViewModel() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_wellness_result)
        binding.setState(viewModel)
        binding.lifecycleOwner = this
    }

    override fun initLayout() {
        calculateResult = intent.getParcelableExtra("CALCULATE_RESULT_WELLNESS")
        // This is the same key WellnessQuestionsActivity uses for its group id; a missing extra
        // gives 0.
        groupId = intent.getIntExtra("GROUPID_WELLNESS", 0)
        binding.setResult(calculateResult)
        // The result arrives calculated, so the screen leaves its loading state at once.
        viewModel.progress.set(View.GONE)
        viewModel.visibility.set(View.VISIBLE)
        viewModel.visible.set(false)
        binding.calculateButton.setOnClickButtonListener {
            startActivity(Intent(this, WellnessCloseActivity::class.java).apply {
                putExtra("CALCULATE_RESULT_WELLNESS", calculateResult)
                putExtra("GROUPID_WELLNESS", groupId)
            })
            // Finishing takes this screen off the back stack, so going back from the close screen
            // skips the result.
            finish()
        }
        findViewById<View>(R.id.btnOut).setOnClickListener(ResultHomeClickListener(this))
    }
}
