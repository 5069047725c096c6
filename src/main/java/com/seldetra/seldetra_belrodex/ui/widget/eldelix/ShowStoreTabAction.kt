/*
 * Tracks a "Ver mas" click, then switches the host MainActivity to its storeFragment and checks
 * the bottom navigation item at index 3, the fourth item.
 */
package com.seldetra.seldetra_belrodex.ui.widget.eldelix

import app.assistance.sel.question.trackEvent
import com.seldetra.seldetra_belrodex.ui.main.MainActivity
import eldelix.EldeLixFragment

class ShowStoreTabAction(private val fragment: EldeLixFragment) : () -> Unit {
    override fun invoke() {
        trackEvent(
            name = "Action",
            category = fragment.journey,
            subCategory = if(fragment.journey == "Seguros") "Listado" else "Dashboard",
            action = "Click",
            label = "Comprar Seguros – Ver mas"
        )
        fragment.requireActivity().run {
            // The cast throws ClassCastException if the fragment is hosted by another activity.
            // After it, the smart cast lets showFragment, storeFragment and homeBinding resolve on
            // this.
            this as MainActivity
            showFragment(storeFragment)
            homeBinding.bottomNavigation.menu.getItem(3).isChecked = true
        }
    }
}
