/*
 * Reacts to a quote detail response: it copies the id, the first plan and the payment session keys
 * into the fragment's finalData, chooses a price, then navigates to payment with that price as the
 * amount. Each call to onChanged navigates again.
 */
package app.payment.fragment

import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.seldetra.entities.ami.QuoteDetail
import com.seldetra.seldetra_belrodex.ui.insurance_purchase.payment.PaymentMethodsFragment

class QuoteDetailObserver<T>(
    private val fragment: PaymentMethodsFragment
) : Observer<T> {
    override fun onChanged(response: T?) {
        (response as QuoteDetail).run {
            fragment.finalData.quoteId = id
            // first() throws NoSuchElementException on an empty plan list, so the response must
            // hold at least one plan.
            fragment.finalData.plan = plans.first()
            fragment.finalData.sessionId = paymentSession.sessionId
            fragment.finalData.publicKey = paymentSession.publicKey
            // Exactly 12 payment months selects the monthly price, and any other count takes the
            // yearly price. For example, 6 months selects yearlyPrice.
            fragment.selectedPrice = plans.first().let { if (fragment.paymentMonths == 12) it.monthlyPrice else it.yearlyPrice }
            fragment.run {
                fragment.finalData.installments = paymentMonths

                findNavController()
                    .navigate(
                        ActionToPayAmiFragment(
                            formData = finalData,
                            amount = selectedPrice.toFloat()
                        )
                    )
            }
        }
    }
}
