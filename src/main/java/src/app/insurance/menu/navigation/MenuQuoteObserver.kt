/*
 * Reacts to each new quote detail by filling the screen's form with the quote id, a fixed journey
 * label and an empty family list. It then navigates to plan choice with the quote, marked as not
 * authenticated.
 */
package app.insurance.menu.navigation

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.seldetra.entities.ami.QuoteDetail
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.ami_menu.without_login.MenuInsuredMembersFragment

internal class MenuQuoteObserver(private val owner: MenuInsuredMembersFragment) : Observer<QuoteDetail> {

    override fun onChanged(quoteDetail: QuoteDetail) {
        val fragment: MenuInsuredMembersFragment = owner
        // Reuse the form data held by the view model and fill it for the no-login journey
        val quoteFormData = fragment.navArgs.formData
        quoteFormData.quoteId = quoteDetail.id
        quoteFormData.journey = "Inicio - Sin Login"
        quoteFormData.setFamily(emptyList())
        val action = ActionToChoosePlanFragment(quoteFormData, quoteDetail, false)
        fragment.findNavController().navigate(action)
    }

}
