/*
 * Exposes payment operations that each forward to the payment remote inside executeWithSession
 * inherited from BaseUseCase. Receipt download and policy validation first load the user from the
 * user store, then pass the whole user or its code with the request. Repositories are resolved
 * lazily through Koin inject delegates on first access.
 */
package com.seldetra.usecases.usecase

import app.storage.DocumentFileStore
import app.storage.UserStore
import app.network.PaymentRemote
import com.seldetra.entities.DownloadedDocument
import com.seldetra.entities.Payment
import com.seldetra.entities.payment.PaymentAffiliateDebit
import com.seldetra.entities.payment.PaymentPolicy
import org.koin.core.inject

class PaymentUseCase: BaseUseCase() {

    private val paymentRepository: PaymentRemote by inject()

    private val userRepository: UserStore by inject()

    /**
     * Declared to return Unit, so whatever registerAffiliateDebit yields is dropped.
     */
    suspend fun affiliateDebit(debit: PaymentAffiliateDebit) {
        executeWithSession {
            paymentRepository.registerAffiliateDebit(debit)
        }
    }

    suspend fun fetchPayment(status: String, page: Int?, size: Boolean?) = executeWithSession {
        paymentRepository.fetchPaymentMethods(status, page, size)
    }

    suspend fun deletePaymentMethod(policy: Int) = executeWithSession { paymentRepository.cancelPaymentPolicy(policy) }

    /**
     * The declared return type makes the session block's result a DownloadedDocument, and a null
     * history is passed through unchanged.
     */
    suspend fun downloadHistory(history: Payment?): DownloadedDocument = executeWithSession { this.paymentRepository.fetchPaymentReceipt(this.userRepository.loadUser(), history) }

    private val policyRepository: DocumentFileStore by inject()

    suspend fun fetchPolicies(policyId: String) = executeWithSession {
        this.paymentRepository.fetchPaymentPolicies(policyId)
    }

    suspend fun validateAffiliatePolicy(paymentPolicy: PaymentPolicy) = executeWithSession { this.paymentRepository.updatePaymentPolicy(this.userRepository.loadUser().code, paymentPolicy) }
}
