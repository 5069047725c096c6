/*
 * Runs a four-page step flow in a ViewPager2 whose pages are the photo request, instructions,
 * question and confirmation fragments, in that order. The start method packs service, answer,
 * place, plate and origin code into the launch intent, and initLayout copies them into lateinit
 * fields and the step view model. The lazy fragments and adapter read those fields when first
 * built. The binding is assigned in initViewModel, which must therefore run before initLayout and
 * the step methods. Page changes go through advanceStep and goToPreviousStep, which keep the view
 * model's currentStep counter moving alongside the pager, and back presses read that counter.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.sel

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.databinding.SelStepBinding
import app.assistance.sel.question.PhotoRequestFragment
import app.assistance.sel.question.SelQuestionFragment
import app.assistance.sel.question.trackScreen
import app.assistance.sel.question.setDebouncedClickListener
import app.assistance.sel.question.showLayoutDialog
import app.inspection.pager.InspectionPagerAdapter
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.AssistanceOrigin
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseActivity
import com.seldetra.seldetra_belrodex.ui.BaseFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

class SelStepActivity : BaseActivity() {

    private lateinit var binding: SelStepBinding
    val stepViewModel: SelStepViewModel by viewModel()
    val instructionsViewModel: SelInstructionsViewModel by viewModel()
    private lateinit var service: Service
    private lateinit var answer: AssistanceAnswer
    private lateinit var place: Place
    private lateinit var plate: Plate
    private lateinit var origin: AssistanceOrigin

    /**
     * Unlike the other pages, this fragment gets an empty Bundle and no extras.
     */
    private val photoRequestFragment by lazy { PhotoRequestFragment().also { it.arguments = Bundle() } }
    /**
     * Reading service here throws if it is still unset, so nothing may touch this fragment or the
     * adapter before initLayout has assigned service.
     */
    private val instructionsFragment by lazy {
        SelInstructionsFragment().also {
            it.arguments = Bundle().apply {
                putSerializable("ASSISTANT_SERVICE", service)
            }
        }
    }
    private val selQuestionFragment by lazy {
        SelQuestionFragment().also {
            it.arguments = Bundle().apply {
                putSerializable("ASSISTANT_SERVICE", service)
                putParcelable("ASSISTANCE_ANSWER", answer)
            }
        }
    }
    /**
     * The origin is passed as its integer code, not as the enum, in the same way start passes it
     * to this activity.
     */
    val confirmSelFragment by lazy {
        ConfirmSelFragment().also {
            it.arguments = Bundle().apply {
                putSerializable("ASSISTANT_SERVICE", service)
                putParcelable("ASSISTANCE_PLACE", place)
                putParcelable("ASSISTANCE_PLATE", plate)
                putInt("ASSISTANCE_ORIGIN", origin.code)
            }
        }
    }

    /**
     * List order fixes the page indices 0 to 3 that the step methods move between.
     */
    private val adapter by lazy {
        InspectionPagerAdapter(
            supportFragmentManager,
            lifecycle,
            arrayListOf<BaseFragment>(
                photoRequestFragment,
                instructionsFragment,
                selQuestionFragment,
                confirmSelFragment
            )
        )
    }

    /**
     * The pager moves by plus pages, while the counter goes up by one. If currentStep is null,
     * only the pager moves.
     */
    fun advanceStep(plus: Int) {
        binding.stepPager.setCurrentItem(binding.stepPager.currentItem + plus, true)
        stepViewModel.currentStep.value?.let { stepViewModel.currentStep.value = it + 1 }
    }

    /**
     * Mirrors advanceStep, stepping the pager and the counter back by one. A null counter is left
     * null.
     */
    fun goToPreviousStep() {
        binding.stepPager.setCurrentItem(binding.stepPager.currentItem - 1, true)
        stepViewModel.currentStep.value?.let { stepViewModel.currentStep.value = it - 1 }
    }

    override fun getSecondaryErrors(): ArrayList<MutableLiveData<Throwable>> = arrayListOf()

    /**
     * Only the instructions view model's errors are reported, as primary errors.
     */
    override fun getPrimaryErrors() = arrayListOf(instructionsViewModel.errors)

    override fun initViewModel() {
        // Assigns binding, which initLayout and every navigation method dereference.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_sel_step)
        binding.setViewModel(stepViewModel)
        binding.lifecycleOwner = this
    }

    override fun onBackPressed() {
        // While the counter is null, the back press is swallowed and nothing happens.
        val step = stepViewModel.currentStep.value ?: return
        when {
            // Leaving step 2 asks for confirmation first
            step == 2 -> {
                // The close icon only dismisses, so the user stays on the step. Accept dismisses
                // and then steps back.
                showLayoutDialog(this, R.layout.dialog_seldetra, true) { dialog ->
                    dialog.mView.apply {
                        findViewById<View>(R.id.dialog_close)
                            .setOnClickListener { dialog.dismiss() }
                        findViewById<ImageView>(R.id.dialog_icon)
                            .setImageResource(R.drawable.ic_surprise_person)
                        findViewById<TextView>(R.id.dialog_text_title)
                            .setText(R.string.back_step_title_alert)
                        findViewById<TextView>(R.id.dialog_text_description)
                            .setText(R.string.back_step_description_alert)
                        findViewById<AppCompatButton>(R.id.dialog_btn_accept)
                            .apply {
                                setText(R.string.back_step_action_confirm_alert)
                                setOnClickListener {
                                    dialog.dismiss()
                                    goToPreviousStep()
                                }
                            }
                    }
                }
            }
            // For example, step 3 returns to step 2 without a dialog. Step 1 or lower falls
            // through to the default back handling.
            step > 1 -> goToPreviousStep()
            else -> super.onBackPressed()
        }
    }

    override fun setupSessionValidation() {
        // Uses service.serviceType, so this needs initLayout to have set service first.
        instructionsViewModel.executeWithoutDispatcher {
            instructionsViewModel.loadSelInstructions(service.serviceType)
        }

        stepViewModel.fetchUser()
        trackScreen(
            listOf(instructionsViewModel),
            stepViewModel.buildTrackingParams()
        )
    }

    override fun initLayout() {
        // A missing extra leaves its lateinit field unset. For service, the title assignment below
        // would then throw.
        intent.getSerializableExtra("ASSISTANT_SERVICE")?.let {
            service = it as Service
            stepViewModel.service = service
        }
        intent.getParcelableExtra<AssistanceAnswer>("ASSISTANCE_ANSWER")?.let {
            answer = it
            stepViewModel.answer = answer
        }
        intent.getParcelableExtra<Place>("ASSISTANCE_PLACE")?.let {
            place = it
            stepViewModel.place = place
        }

        intent.getParcelableExtra<Plate>("ASSISTANCE_PLATE")?.let {
            plate = it
            stepViewModel.plate = plate
        }

        val originCode = intent.getIntExtra(
            "ASSISTANCE_ORIGIN",
            10003
        )

        // An absent extra gives the default code. Any code that matches no enum entry falls back
        // to HOME.
        origin = AssistanceOrigin.values().firstOrNull { it.code == originCode }
            ?: AssistanceOrigin.HOME

        stepViewModel.origin = origin

        binding.includeLayout.title.text = service.name
        // Routing the close button through onBackPressed gives it the same per-step rules as the
        // system back action.
        binding.includeLayout.close.setDebouncedClickListener { onBackPressed() }

        binding.progressBar.progress = 1

        // The title shows the fixed first step against the progress bar's maximum as the total.
        binding.titleText.text = getString(
            R.string.inspection_steps,
            1.toString(),
            binding.progressBar.max.toString()
        )

        binding.stepPager.apply {
            adapter = this@SelStepActivity.adapter
            orientation = ViewPager2.ORIENTATION_HORIZONTAL
            // With swiping off, only advanceStep and goToPreviousStep change pages, which keeps
            // the counter in step with the pager.
            isUserInputEnabled = false
        }
    }

    companion object {
        /**
         * The origin is sent as its code, and initLayout maps it back to the enum, defaulting to
         * HOME.
         */
        fun start(
            context: Context,
            service: Service,
            answer: AssistanceAnswer,
            place: Place,
            plate: Plate,
            origin: AssistanceOrigin
        ) {
            context.apply {
                Intent(this, SelStepActivity::class.java).apply {
                    putExtra("ASSISTANT_SERVICE", service)
                    putExtra("ASSISTANCE_ANSWER", answer)
                    putExtra("ASSISTANCE_PLACE", place)
                    putExtra("ASSISTANCE_PLATE", plate)
                    putExtra("ASSISTANCE_ORIGIN", origin.code)
                }.run(::startActivity)
            }
        }
    }
}
