/*
 * Payment calls for an affiliate. They list payment methods, register a debit, and read, update or
 * cancel payment policies. They also fetch a receipt for a user as a DownloadedDocument.
 */
package app.network

import com.seldetra.entities.DownloadedDocument
import com.seldetra.entities.Payment
import com.seldetra.entities.User
import com.seldetra.entities.payment.PaymentAffiliateDebit
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.entities.payment.PaymentPolicy
import java.util.ArrayList

interface PaymentRemote {
    /**
     * affiliationId and disableCache are nullable, so a call can leave either unset.
     */
    suspend fun fetchPaymentMethods(
        affiliatedId: String,
        affiliationId: Int?,
        disableCache: Boolean?
    ): List<PaymentMethod>

    suspend fun registerAffiliateDebit(affiliateDebit: PaymentAffiliateDebit)

    /**
     * Policies are keyed by a String id here but by an Int id in cancelPaymentPolicy, so callers
     * must keep both forms at hand.
     */
    suspend fun updatePaymentPolicy(policyId: String, policy: PaymentPolicy): PaymentPolicy

    suspend fun cancelPaymentPolicy(policyId: Int)

    suspend fun fetchPaymentPolicies(affiliatedId: String): ArrayList<PaymentPolicy>

    suspend fun fetchPaymentReceipt(user: User, payment: Payment?): DownloadedDocument
}
