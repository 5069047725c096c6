/*
 * Writes each emitted state into the fragment's data binding, through promoItem, promotionalCard
 * and subtitleText.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import android.view.View
import eldelix.EldeLixFragment
import eldelix.EldeLixState as EldeLixViewState

/**
 * Maps each EldeLixViewState onto the fragment's binding. It runs once per emitted state, and
 * each branch touches only the views it names.
 */
class EldeLixStateObserver(
    private val fragment: EldeLixFragment,
    ) : (EldeLixViewState) -> Unit {
    override fun invoke(state: EldeLixViewState) {
        when(state){
            EldeLixViewState.Empty -> {
                // Empty hides the promoItem object itself. Like the Error and Loading branches, it
                // does nothing when promoItem is null.
                fragment.binding.promoItem?.apply {
                    visibility = View.GONE
                }
            }
            EldeLixViewState.Error -> {
                // Error and Loading change only promoItem's two visibility fields and assign the
                // same object back to binding.promoItem. Error shows the loader and hides the
                // banner; Loading does the reverse.
                fragment.binding.promoItem = fragment.binding.promoItem?.apply {
                    visibilityLoader = View.VISIBLE
                    visibilityBanner = View.GONE
                }
            }
            EldeLixViewState.Loading -> {
                fragment.binding.promoItem = fragment.binding.promoItem?.apply {
                    visibilityLoader = View.GONE
                    visibilityBanner = View.VISIBLE
                }
            }
            is EldeLixViewState.ShowEldeLix -> {
                // Only this branch puts a new object into promoItem. Its title, subTitle and
                // urlImage also fill promotionalCard, and subtitleText becomes visible, which no
                // other branch here undoes.
                fragment.binding.promoItem = state.eldeLix
                fragment.binding.promotionalCard.apply {
                    titleCardText = state.eldeLix.title
                    subtitleCardText = state.eldeLix.subTitle
                    uiImageUrl = state.eldeLix.urlImage
                }
                fragment.binding.subtitleText.visibility = View.VISIBLE

            }
        }
    }
}
