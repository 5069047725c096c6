/*
 * Loads the insurance product list off the main thread and publishes it as view states for a
 * screen to observe. getAllInsuranceProducts sets Loading, calls the injected use case's
 * repository on the IO dispatcher, and then either maps the documents into InsuranceItem rows or
 * reports Empty. Errors go to a separate events stream, so a failure produces both an Empty state
 * and a one-shot ShowError.
 */
package com.seldetra.seldetra_belrodex.ui.insurance_purchase.store

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.model.Result
import app.ui.util.SingleLiveEvent
import com.seldetra.usecases.usecase.sales.store.GetAllInsuranceProducts
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.core.KoinComponent
import org.koin.core.inject

class InsuranceMenuViewModels : ViewModel(), KoinComponent {

  val getAllInsuranceProductsUseCase by inject<GetAllInsuranceProducts>()

  sealed class ProductsViewState {
    object Loading : ProductsViewState()
    object Idle : ProductsViewState()
    object Empty : ProductsViewState()
    class Loaded(val items: List<InsuranceItem>) : ProductsViewState()
  }

  sealed class InsuranceMenuEvent {
    class Dismiss : InsuranceMenuEvent()
    object ShowError : InsuranceMenuEvent()
  }

  // Eventos de UI
  val events = SingleLiveEvent<InsuranceMenuEvent>()
  val state = SingleLiveEvent<ProductsViewState>()

  fun getAllInsuranceProducts() = viewModelScope.launch {
    state.value = ProductsViewState.Loading

    val result = withContext(Dispatchers.IO) {
      getAllInsuranceProductsUseCase.repository.fetchDocuments()
    }

    when (result) {
      is Result.Success -> {
        // A null value is treated as an empty list, so a Success carrying null ends in Empty
        // rather than Loaded.
        val documents = result.value.orEmpty()

        if (documents.isEmpty()) {
          state.value = ProductsViewState.Empty
        } else {
          state.value = ProductsViewState.Loaded(
            documents.map {
              // Null text fields become empty strings, and every mapped row is visible with its
              // shimmer turned off.
              InsuranceItem(
                typeProduct = it.typeProduct,
                title = it.title.orEmpty(),
                subtitle = it.subtitle.orEmpty(),
                backgroundColor = it.backgroundColor.orEmpty(),
                textColor = it.textColor.orEmpty(),
                urlImage = it.urlImage.orEmpty(),
                visibility = View.VISIBLE,
                shimmer = false,
                url = it.actionUrl.orEmpty()
              )
            }
          )
        }
      }

      is Result.Error -> {
        // Empty is set before the error event so that the Loading state does not persist after a
        // failure.
        state.value = ProductsViewState.Empty
        events.value = InsuranceMenuEvent.ShowError
      }
    }
  }
}
