/*
 * Keeps the insurance tab's state: visibility flags that start with the content shown and the
 * empty view hidden, and a LiveData that carries the loaded insurance groups with an optional
 * disclaimer.
 */
package com.seldetra.seldetra_belrodex.ui.insurancetab

import android.view.View
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.model.InsuranceGroup
import com.seldetra.entities.Disclaimer
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.InsuranceUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class InsuranceViewModel : BaseViewModel(), KoinComponent {

    private val insuranceUseCase: InsuranceUseCase by inject()
    val contentVisibility: ObservableInt = ObservableInt(View.VISIBLE)
    val emptyVisibility: ObservableInt = ObservableInt(View.GONE)
    val insurancesLiveData: MutableLiveData<Pair<List<InsuranceGroup>, Disclaimer?>> = MutableLiveData()

    fun loadInsurances(insurances: List<String>) = executeSuspend {
        // postValue hands the use case's pair to observers and can be called off the main thread.
        insurancesLiveData.postValue(insuranceUseCase.loadInsurances(insurances))
    }

}
