/*
 * Responds to a delivered quote by marking the owner's menu state Ready, stamping the quote id and
 * a journey label into its form data, and clearing the family list. It then navigates to plan
 * choice with isAuthenticated set to true.
 */
package app.insurance.model.menu

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.seldetra.entities.ami.QuoteDetail
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.ami_menu.with_login.AuthenticatedMenuInsuredMembersFragment

class QuoteDetailObserver<T>(private val owner: AuthenticatedMenuInsuredMembersFragment) : Observer<T> {
    override fun onChanged(quoteDetail: T) {
        // Throws ClassCastException for any value that is not a QuoteDetail; after it, quoteDetail
        // is smart-cast.
        quoteDetail as QuoteDetail
        owner.viewModel.state.value = MenuViewModel.ViewState.Ready
        owner.formData.formData.quoteId = quoteDetail.id
        owner.formData.formData.journey = "Inicio - Con Login"

        owner.formData.formData.setFamily(emptyList())
        owner.findNavController().navigate(
            ActionToChoosePlanFragment(
                formData = owner.formData.formData,
                quoteDetail = quoteDetail,
                isAuthenticated = true
            )
        )
    }
}
