/*
 * Records that an evaluation's preview window was shown, calling WellnessUseCase inside the base
 * execute block and publishing the returned flag on previewSaved for observers.
 */
package com.seldetra.seldetra_belrodex.ui.wellness.intro

import app.assistance.sel.question.logEvent
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.WellnessUseCase
import androidx.lifecycle.MutableLiveData
import org.koin.core.KoinComponent
import org.koin.core.inject

class WellnessIntroViewModel: BaseViewModel(), KoinComponent {

    private val wellnessUseCase: WellnessUseCase by inject()
    val previewSaved = MutableLiveData<Boolean>()

    fun setPreviewWindow(evaluationId: Int) {
        execute {
            try {
                val value = wellnessUseCase.setPreviewWindow(evaluationId)
                previewSaved.postValue(value)
            } catch (e: Exception) {
                // False is posted before rethrowing so observers still get an outcome on failure,
                // and the rethrow then leaves handling of the exception to execute.
                previewSaved.postValue(false)
                // Reports the failure to the analytics data layer before rethrowing
                logEvent(
                    "Metadata",
                    mapOf(
                        "app.metadata.key" to "Error",
                        "app.metadata.value" to "Perfilamiento Bienestar"
                    )
                )
                throw e
            }
        }
    }
}
