/*
 * Holds the product and the loaded financing plan for the plan detail screen, and exposes three
 * observable visibility flags that all start as GONE. getDetailPlan reads product, so product must
 * be set first.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.plan.detail

import android.view.View
import androidx.databinding.ObservableInt
import app.financing.FinancingPlan
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.FinancingUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class FinancingViewModel : BaseViewModel(), KoinComponent {

  val financingUseCase: FinancingUseCase by inject()
  /**
   * PlanDetailFragment sets this from PaymentPlanActivity before it observes getDetailPlan.
   */
  lateinit var product: Product
  lateinit var financingPlan: FinancingPlan
  var messageVisibility: ObservableInt = ObservableInt(View.GONE)
  var loadingVisibility: ObservableInt = ObservableInt(View.GONE)
  var contentVisibility: ObservableInt = ObservableInt(View.GONE)

  fun getDetailPlan() = executeLiveData {
    try {
      loadingVisibility.set(View.VISIBLE)
      contentVisibility.set(View.GONE)
      financingUseCase.getPlanDetailFinancing(product)
    } catch (e: Exception) {
      // On failure both loading and content are hidden, and the exception goes to the exceptions
      // stream.
      loadingVisibility.set(View.GONE)
      contentVisibility.set(View.GONE)
      exceptions.postValue(e)
      // Rethrowing lets the failure leave the executeLiveData block as well. On success the flags
      // are left unchanged, and the observer in PlanDetailFragment switches them.
      throw e
    }
  }
}
