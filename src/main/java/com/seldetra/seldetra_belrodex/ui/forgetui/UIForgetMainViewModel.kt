/*
 * Holds the flow's shared Account, filled by the activity, and the step counter that data binding
 * shows as text and as numbers. updateStep is the only thing that moves the counter; it formats
 * stepsName from the string resource using the current step and the total.
 */
package com.seldetra.seldetra_belrodex.ui.forgetui

import android.content.Context
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.Account
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject

class UIForgetMainViewModel : BaseViewModel(), KoinComponent {
    /**
     * Starts at 0, so the first updateStep(true) from showFragment makes it 1.
     */
    private var currentStep: Int = 0
    private val context: Context by inject()
    val account = Account()
    val finishEvent = MutableLiveData<Boolean>()
    /**
     * The first text uses "1" and "4" until updateStep sets the real total.
     */
    val stepsName: ObservableField<String> by lazy {
        ObservableField(
            context.getString(
                R.string.ui_forget_steps,
                "1", "4"
            )
        )
    }
    val currentStepField: ObservableInt by lazy {
        ObservableInt(1)
    }
    /**
     * Nothing in updateStep changes this field.
     */
    val totalStepsField: ObservableInt by lazy {
        ObservableInt(4)
    }

    fun updateStep(isNext: Boolean, totalSteps: Int) {
        // Going back from 1 stays at 1. For example, 3 goes to 2, but 1 stays 1.
        currentStep = if (isNext) ++currentStep else {

            if (currentStep == 1) currentStep
            else --currentStep
        }
        stepsName.set(
            context.getString(
                R.string.ui_forget_steps,
                currentStep.toString(), totalSteps.toString()
            )
        )
        currentStepField.set(currentStep)
    }
}
