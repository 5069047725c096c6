/*
 * Fetches suggestion data for a person's identity document through the use case's repository. On
 * success it turns the products into a banner menu and a single banner built from the first
 * product, then publishes that banner as state. getBanner writes the view model's
 * suggestedProductMenu, eldeLix, state and events. GetBanner only binds a view model and a
 * document, so the fetch can be started later through execute.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import app.model.Result
import app.core.ui.common.extensions.util.mapToBanners as toProductBanners
import eldelix.EldeLix
import eldelix.EldeLixEvent
import eldelix.EldeLixState
import eldelix.EldeLixViewModel
import com.seldetra.entities.com.seldetra.entities.PersonIdentityDocument
import com.seldetra.seldetra_belrodex.ui.main.store.SuggestedProductMenu
import kotlinx.coroutines.withContext

internal suspend fun EldeLixViewModel.getBanner(dto: PersonIdentityDocument): Unit {
  try {
    val result = withContext(coroutineScope) {
        getSuggestedProductsUseCase.repository.fetchIdentityDocument(dto) }
    // Any result other than Success sets the state to Empty and emits a general error event. An
    // Error carries its own error; any other result gets a new IllegalArgumentException.
    if (result is Result.Success) {
      val suggestion = result.value
      val productBanners = suggestion.products.toProductBanners(0)
      suggestedProductMenu = SuggestedProductMenu(productBanners)
      // Only the first product feeds the banner, so an empty products list throws here.
      eldeLix = with (suggestion.products[0]) {
                EldeLix(typeProduct = type,
                    headerTitle = suggestion.headerTitle, title = title, subTitle = subtitle,
                    backgroundColor = backgroundColor, textColor = textColor, urlImage = urlImage,
                    0, 8, 0, flagUpdateProfile = highlighted)
            }
      state.value = EldeLixState.ShowEldeLix(eldeLix)
    } else {
      state.value = EldeLixState.Empty
      events.value = if (result is Result.Error) EldeLixEvent.ShowGeneralError(result.error) else
      EldeLixEvent.ShowGeneralError(IllegalArgumentException())
    }
  } catch ( exc: Exception ) {
    // Any exception from the fetch or the mapping leaves the state at Loading and emits no event.
    state.value = EldeLixState.Loading
  }
}

/**
 * The banner request, built on the main thread and run in the view model's scope.
 */
class GetBanner(private val viewModel: EldeLixViewModel, private val dto: PersonIdentityDocument) {
  suspend fun execute() = viewModel.getBanner(dto)
}
