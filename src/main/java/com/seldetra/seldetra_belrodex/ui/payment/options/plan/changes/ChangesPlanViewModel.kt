/*
 * Holds the state for changing a financing plan and hands the work to an injected
 * FinancingUseCase. doSimulation and updateFinancing post the use case's result to
 * simulationResult or updateResult, and getTextFinancing returns its result directly. Failures go
 * to the inherited exceptions LiveData, and doSimulation and updateFinancing also send them to
 * errors. The chosen dues index lives in selectedDuesPlan, and a callback registered at
 * construction copies the planSelected flag into planChanged.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.plan.changes

import android.view.View
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.financing.FinancingConsideration
import app.financing.FinancingPlan
import app.refund.update.UpdateData
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.FinancingUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class ChangesPlanViewModel :
        BaseViewModel(),
        KoinComponent {

    private val financingUseCase: FinancingUseCase by inject()

    var progressVisibility = ObservableInt(View.GONE)
    /**
     * A value of -1 means no dues option is chosen. doSimulation also sends -1 if this value is
     * null.
     */
    var selectedDuesPlan = MutableLiveData(-1)
    var contentVisibility = ObservableInt(View.GONE)
    var selectedPlanIndex: Int = 0
    var planChanged = MutableLiveData(false)
    val simulationResult = MutableLiveData<UpdateData>()
    val updateResult = MutableLiveData<UpdateData>()
    val planSelected: ObservableBoolean =
        ObservableBoolean(false)

    /**
     * Each change to planSelected copies its value into planChanged, so LiveData observers see the
     * same flag that data binding sets.
     */
    init {
        planSelected.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                planChanged.value = planSelected.get()
            }
        })
    }

    suspend fun doSimulation(
        product: Product,
        paymentPlanDetail: FinancingPlan
    ) {
        try {
            val planIndex = selectedDuesPlan.value ?: -1
            // Setting LiveData.value must happen on the main thread, so these suspend methods have
            // to resume on a main-thread coroutine context.
            simulationResult.value = financingUseCase.doSimulation(
                product,
                paymentPlanDetail,
                planIndex
            )
        } catch (e: Exception) {
            // The error is published rather than rethrown, so the calling coroutine carries on
            // normally.
            exceptions.value = e
            errors.value = e
        }
    }

    suspend fun getTextFinancing(): FinancingConsideration {
        return try {
            // The spinner is shown and the content hidden before the call. On failure both are
            // hidden, and the exception is rethrown after being published, so callers must catch
            // it too.
            progressVisibility.set(View.VISIBLE)
            contentVisibility.set(View.GONE)
            financingUseCase.getTextFinancing()
        } catch (e: Exception) {
            progressVisibility.set(View.GONE)
            contentVisibility.set(View.GONE)
            exceptions.value = e
            throw e
        }
    }

    suspend fun updateFinancing(product: Product, paymentPlanDetail: FinancingPlan) {
        try {
            updateResult.value = financingUseCase
                .updateFinancing(product, paymentPlanDetail)
        } catch (e: Exception) {
            exceptions.value = e
            errors.value = e
        }
    }
}
