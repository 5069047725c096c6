/*
 * Holds the service list screen's state. It loads services for a product through the injected
 * insurance use case and exposes two visibility observables for data binding.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.services

import android.view.View
import androidx.databinding.ObservableInt
import com.seldetra.entities.Product
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.InsuranceUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class ServiceViewModel : BaseViewModel(), KoinComponent {

    private val insuranceUseCase: InsuranceUseCase by inject()

    /**
     * Each lazy calls the shared factory once, on first access, so every view model gets its own
     * ObservableInt: VISIBLE here, GONE on the next line.
     */
    val visibleState by lazy(ObservableIntFactory.visibleVisibility)
    val goneState by lazy(ObservableIntFactory.goneVisibility)
    var selectedIndex = 0


    fun servicesLiveData(product: Product) = executeLiveData { insuranceUseCase.loadServices(product) as List<Service> }

    private class ObservableIntFactory(private val index: Int) : Function0<ObservableInt> {
        override fun invoke(): ObservableInt {
            // The companion only builds factories for index 0 and 1; any other index throws.
            return when (index) {
                0 -> ObservableInt(View.GONE)
                1 -> ObservableInt(View.VISIBLE)
                else -> throw kotlin.NullPointerException()
            }
        }

        companion object {
            val visibleVisibility = ObservableIntFactory(1)
            val goneVisibility = ObservableIntFactory(0)
        }
    }
}
