/*
 * Holds the state of a three-step account wizard. currentStep is the shared index that nextStep
 * and AccountMainPreviewStep move, and each move is followed by refreshSteps, which rewrites the
 * step label and progress value from that index. nextStep runs inside execute, so it posts its
 * LiveData values. On the last step it does not advance: it logs a completed-registration event
 * when an analytics logger is present, then fires finishEvent.
 */
package com.seldetra.seldetra_belrodex.ui.account.main

import android.content.Context
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.ui.util.AnalyticsTracker
import app.ui.util.VoidLiveEvent
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import org.koin.core.KoinComponent
import org.koin.core.inject
import org.koin.core.context.KoinContextHandler

class AccountMainViewModel : BaseViewModel(), KoinComponent {
    override fun getKoin() = KoinContextHandler.get()

    private val context: Context by inject()
    private val analyticsWrapper: AnalyticsTracker by inject()
    //variables
    var currentStep = 0
    val stepCount = 3
    val stepsName: ObservableField<String> by lazy {
        ObservableField(
                context.getString(
                        R.string.forget_steps,
                        (currentStep + 1).toString(),
                        stepCount.toString()
                )
        )
    }
    /**
     * Starts at 1, the one-based value refreshSteps sets for step 0.
     */
    val stepsProgress: ObservableInt by lazy { ObservableInt(1) }
    val nextStepLiveData by lazy { MutableLiveData<Int>() }
    val finishEvent = VoidLiveEvent()
    val backEvent = VoidLiveEvent()
    var dialogData = MutableLiveData<Pair<String, String>>()
    val errorPopup: MutableLiveData<Throwable> by lazy { MutableLiveData() }
    val toolbarVisible = MutableLiveData<Boolean>()
    val closeEvent = MutableLiveData<Boolean>()
    fun nextStep() {
        execute {
            // With stepCount 3, steps 0 and 1 advance to 1 and 2; from step 2 the else branch
            // finishes the wizard.
            if (currentStep + 1 < stepCount) {
                currentStep++
                nextStepLiveData.postValue(currentStep)
                refreshSteps()
            } else {
                analyticsWrapper.logger?.let { fb ->
                    fb.logEvent("fb_mobile_complete_registration", bundleOf("fb_registration_method" to "Registro Exitoso"))
                }
                finishEvent.postValue(null)
            }
        }
    }

    companion object {
        /**
         * Declared in the companion as an extension so AccountMainPreviewStep can call it on the
         * model. It passes one-based numbers as format arguments, e.g. index 1 gives "2" and "3".
         */
        fun AccountMainViewModel.refreshSteps() {
            stepsName.set((context.getString(
                    R.string.forget_steps,
                    (currentStep + 1).toString(),
                    stepCount.toString()
            )))
            stepsProgress.set(currentStep + 1)
        }
    }
}
