/*
 * When a quote detail arrives, writes its id and the adapter's members, as insured entries, into
 * the screen's form data. It then sets the journey by whether any insured is active and navigates
 * to plan selection with the form, the quote and the auth flag.
 */
package app.insurance.familymember

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.seldetra.entities.ami.QuoteDetail
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.AmiJourney
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.family.addFamily.AddFamilyMemberFragment

class QuoteDetailObserver<T>(private val owner: AddFamilyMemberFragment) : Observer<T> {
    /**
     * The unchecked cast means this observer works only on a source that emits QuoteDetail; any
     * other value throws ClassCastException.
     */
    override fun onChanged(quote: T) {
        (quote as QuoteDetail).run {
            owner.apply {
                val formData = args.formData.apply {
                    quoteId = this@run.id
                    setFamily(membersAdapter.familyMembers.map { it.toInsured() })
                }
                val isAuth = args.isAuthenticated
                val action = ActionToChoosePlanFragment(
                    formData,
                    this@run,
                    isAuth
                )
                // apply changes args.formData itself, so this check already sees the family just
                // written by setFamily.
                if (args.formData.getActiveInsured().isNotEmpty()) {
                    activityViewModel.journey = AmiJourney.MeAndMyFamily
                } else {
                    activityViewModel.journey = AmiJourney.OnlyMe
                }
                findNavController().navigate(action)
            }
        }
    }
}
