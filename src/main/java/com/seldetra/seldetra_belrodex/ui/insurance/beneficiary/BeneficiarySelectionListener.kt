/*
 * Applies a picked position to the fragment: it stores the index and, if a beneficiary is loaded,
 * shows that entry's parameters in the adapter and its name in the name input.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.beneficiary

import app.ui.beneficiary.BeneficiaryFragment

class BeneficiarySelectionListener(
    private val fragment: BeneficiaryFragment
) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        fragment.selectedIndex = position
        fragment.beneficiary?.let {
            val items = it.beneficiaries!![position].parameters
            fragment.beneficiaryAdapter.items = items
            fragment.fragmentBinding.nameInput.uiText = it.beneficiaries!![position].name
        }
    }
}
