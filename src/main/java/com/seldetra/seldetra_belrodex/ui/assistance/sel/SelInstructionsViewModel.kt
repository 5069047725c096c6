/*
 * Loads the step list for a service type through the assistance use case and publishes it, with
 * visibility flags, to data-bound views. The view starts with the loading indicator shown and the
 * content hidden. A successful load swaps the two, posts the steps and sets loaded. A member
 * extension maps one step into a camera view object for the inspection guide.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.sel

import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.model.StepItem
import com.seldetra.entities.ServiceType
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.seldetra_belrodex.viewobjects.InspectionCameraViewObject
import com.seldetra.seldetra_belrodex.viewobjects.InspectionGuideViewObject
import com.seldetra.usecases.usecase.AssistanceUseCase
import com.seldetra.usecases.usecase.loadSteps
import org.koin.core.KoinComponent
import org.koin.core.inject

class SelInstructionsViewModel : BaseViewModel(), KoinComponent {
    val context: Context by inject()
    
    val loadingVisibility = ObservableInt(View.VISIBLE)
    val contentVisibility = ObservableInt(View.GONE)
    val loaded = ObservableBoolean(false)
    
    val titleLiveData = MutableLiveData<String>()
    val messageLiveData = MutableLiveData<String>()
    
    private val assistanceUseCase: AssistanceUseCase by inject()
    
    val errorExceptionLiveData by lazy { MutableLiveData<Throwable>() }
    
    val stepsLiveData = MutableLiveData<List<StepItem>>()
    
    /**
     * Assigns stepsLiveData.value directly after the suspending call, so it must resume on the
     * main thread. If loadSteps throws, the exception propagates before the visibility swap, so
     * loading stays visible and loaded stays false.
     */
    suspend fun loadSelInstructions(serviceType: ServiceType) {
        try {
            // Loading animation
            loadingVisibility.set(View.VISIBLE)
            contentVisibility.set(View.GONE)
            
            val apiUrl = assistanceUseCase.loadSteps(serviceType.key)
            
            loadingVisibility.set(View.GONE)
            contentVisibility.set(View.VISIBLE)
            
            stepsLiveData.value = apiUrl
            loaded.set(true)
        } catch (e: Exception) {
            throw e
        }
    }
    
    /**
     * As a member extension it can be called only with this view model in scope. Both titles are
     * uppercased, and the other fields are copied as they are.
     */
    fun StepItem.toCameraViewObject(
    ): InspectionCameraViewObject {
        return InspectionCameraViewObject(
            guide = InspectionGuideViewObject(
                code = id,
                title = photoName.uppercase(),
                description = photoDescription,
                image = tutorialImageUrl,
                referenceUrl = guidePhoto,
                popUpDescription = tutorialDescription,
                popUpTitle = tutorialTitle.uppercase())
        )
    }
}
