/*
 * Loads inspection parameters and validates a plate through the injected InspectionUseCase, each
 * inside executeLiveData. loadInstructions shows progress and hides content before the load, then
 * swaps them back. validateUserInspection reports one ApiException code instead of throwing it.
 */
package com.seldetra.seldetra_belrodex.ui.inspection.create

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.InspectionUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class InspectionViewModel: BaseViewModel(), KoinComponent {

    val progressVisibility = ObservableInt(View.VISIBLE)
    val contentVisibility = ObservableInt(View.GONE)

    private val useCase: InspectionUseCase by inject()

    private val errorExceptionLiveData by lazy { MutableLiveData<Exception>() }

    fun loadInstructions() = executeLiveData {
        progressVisibility.set(View.VISIBLE)
        contentVisibility.set(View.GONE)
        val data = useCase.loadParameters()
        progressVisibility.set(View.GONE)
        contentVisibility.set(View.VISIBLE)
        data
    }

    fun validateUserInspection(plate: String) = executeLiveData {
        try {
            useCase.validatePlate(plate)
        } catch (e: Exception) {
            // Non-API exceptions are rethrown unchanged. For code 10211 the exception is posted to
            // both errorExceptionLiveData and exceptions, and the block yields Unit rather than
            // the validation result.
            if (e !is ApiException) throw e

            when (e.code) {
                10211 -> {
                    errorExceptionLiveData.postValue(e)
                    exceptions.postValue(e)
                }
                else -> throw e
            }
        }
    }
}
