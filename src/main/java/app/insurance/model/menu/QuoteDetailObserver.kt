package app.insurance.model.menu

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.seldetra.entities.ami.QuoteDetail
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.ami_menu.with_login.AuthenticatedMenuInsuredMembersFragment

class QuoteDetailObserver<T>(private val owner: AuthenticatedMenuInsuredMembersFragment) : Observer<T> {
    override fun onChanged(quoteDetail: T) {
        // Unchecked cast: any value that is not a QuoteDetail throws ClassCastException here.
        quoteDetail as QuoteDetail
        val f = owner
        f.viewModel.state.value = MenuViewModel.ViewState.Ready
        f.formData.formData.quoteId = quoteDetail.id
        f.formData.formData.journey = "Inicio - Con Login"

        // Family is cleared before navigating, so no members carry into plan choice.
        f.formData.formData.setFamily(emptyList())
        f.findNavController().navigate(
            ActionToChoosePlanFragment(
                formData = f.formData.formData,
                quoteDetail = quoteDetail,
                isAuthenticated = true
            )
        )
    }
}
