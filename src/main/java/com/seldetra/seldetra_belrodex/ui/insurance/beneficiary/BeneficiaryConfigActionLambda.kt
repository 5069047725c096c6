/*
 * Click handler for a view that opens a beneficiary picker only when the fragment's beneficiary
 * holds more than one entry. The sheet starts at the fragment's selectedIndex and sends each pick
 * to BeneficiarySelectionListener. The tracking event is sent on every click, whether or not the
 * sheet opened.
 */
package com.seldetra.seldetra_belrodex.ui.insurance.beneficiary

import android.view.View
import app.ui.dialog2.OptionsBottomSheet
import app.assistance.sel.question.trackEvent
import app.ui.beneficiary.BeneficiaryFragment
import app.assistance.sel.question.showDialogByClass
import com.seldetra.seldetra_belrodex.R

class BeneficiaryConfigActionLambda(
    private val fragment: BeneficiaryFragment
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        // A null beneficiary or list counts as 0, so with zero or one entry nothing is offered,
        // since there is nothing to choose between.
        if ((fragment.beneficiary?.beneficiaries?.size ?: 0) > 1) {
            // With dismissOnSelect false the sheet stays open after a pick while the listener
            // updates the fragment behind it.
            val bottomSheet = OptionsBottomSheet(
                title = fragment.getString(R.string.hint_beneficiary),
                itemList = fragment.beneficiary?.beneficiaries ?: arrayListOf(),
                selectedIndex = fragment.selectedIndex,
                onOptionItemSelected = BeneficiarySelectionListener(fragment),
                dismissOnSelect = false
            )
            showDialogByClass(
                OptionsBottomSheet::class.java, bottomSheet, fragment.childFragmentManager
            )
        }
        trackEvent(
            name = "Action",
            category = "Seguros",
            subCategory = "Detalle",
            action = "Beneficiarios",
            label = "Beneficiario"
        )
    }
}
