package com.seldetra.seldetra_belrodex.ui.vellerex.plans.fractional

import vellerex.fractionalpay.FractionalPayFragment

// This listener updates the selected option in the FractionalPayFragment
class PlateOptionListener(private val fragment: FractionalPayFragment):
    (Int) -> Unit {
    override fun invoke(index: Int) {
        val currentIndexSelected = index
        // -1 means no option was selected
        if(currentIndexSelected != -1){
            fragment.selectedIndex = currentIndexSelected
        }
        // Runs even for -1, so the previous selection is kept but the dues are still refreshed.
        fragment.refreshSelectedDues()

    }
}
