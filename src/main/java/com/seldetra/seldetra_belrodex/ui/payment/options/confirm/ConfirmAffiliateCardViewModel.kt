/*
 * Runs the request that links a payment card to a product's policy and reports the outcome through
 * LiveData. affiliateCard builds a PaymentAffiliateDebit from the user, product, payment and card
 * data plus the email property, then calls paymentUseCase.affiliateDebit on the IO dispatcher. On
 * success it posts the email change event and then a locally built PaymentPolicy. On failure it
 * clears the loading flag and posts the exception. updateButtonState must be called after email
 * changes so the exposed button LiveData follows it.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.confirm

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.seldetra.entities.Payment
import com.seldetra.entities.Product
import com.seldetra.entities.User
import com.seldetra.entities.payment.PaymentAffiliateDebit
import com.seldetra.entities.payment.PaymentPolicy
import app.ui.util.ConsumableEvent
import app.assistance.sel.question.isValidEmail
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.PaymentUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class ConfirmAffiliateCardViewModel : BaseViewModel(), KoinComponent {

    private val paymentUseCase: PaymentUseCase by inject()

    /**
     * Set by the caller before affiliateCard or updateButtonState, since both read it at call time
     * and never take it as a parameter.
     */
    var email = ""

    private val buttonEnabled by lazy { MutableLiveData(false) }
    /**
     * Set to true when a request starts, but reset to false only in the failure branch; on success
     * it stays true.
     */
    val loadingState by lazy { MutableLiveData(false) }

    val mEventAffiliateSuccess by lazy { MutableLiveData<ConsumableEvent<PaymentPolicy>>() }
    val mEventChangeUserEmail by lazy { MutableLiveData<ConsumableEvent<String>>() }

    fun affiliateCard(
        user: User,
        product: Product,
        payment: Payment,
        cardCode: String,
        cardNumber: String,
        cardId: String,
        easyPayNumber: Int
    ) = viewModelScope.launch(Dispatchers.IO) {
        try {
            loadingState.postValue(true)
            // A null or non-numeric user.numId is sent as 0.
            val affiliateExtraPaymentRequest = PaymentAffiliateDebit(
                productCode = product.code,
                policyNumber = product.policyNumber,
                certificatedNumber = product.minAge,
                planCode = payment.planCode,
                payMethodCode = payment.currentPayMethodCode,
                quoteNumber = payment.quotaNumber,
                numId = user.numId?.toIntOrNull() ?: 0,
                emailUser = email,
                nameUser = user.name,
                cardCode = cardCode,
                easyPayNumber = easyPayNumber,
                cardNumber = cardNumber,
                cardId = cardId
            )

            // If this throws, neither success event below is posted and control jumps to the catch
            // block.
            paymentUseCase.affiliateDebit(affiliateExtraPaymentRequest)
            mEventChangeUserEmail.postValue(ConsumableEvent(email))

            // The policy is built locally from product and payment, not from the use case, so
            // nothing the call returns goes into it. A product idPolicy of "A12" fails toIntOrNull
            // and gives certificateNumber 0.
            val paymentPolicy = PaymentPolicy(
                clientCode = product.expiry.toString(),
                companyCode = product.companyCode,
                productCode = product.code,
                enabled = false,
                certificateNumber = product.idPolicy.toIntOrNull() ?: 0,
                productName = product.name,
                quoteNumber = product.minAge,
                numId = 0,
                policyNumber = product.policyNumber,
                plate = "",
                urlIcon = "",
                groupCode = product.typeInsurance.code,
                originSystem = product.originSystem,
                core = product.core,
                shared = false,
                planCode = payment.planCode,
                sequence = payment.quotaNumber,
                paymentMethodCode = payment.currentPayMethodCode
            )
            mEventAffiliateSuccess.postValue(ConsumableEvent(paymentPolicy))
        } catch (ex: Exception) {
            // The same exception goes to both errors and exceptions, so observers of either see
            // each failure.
            loadingState.postValue(false)
            errors.postValue(ex)
            exceptions.postValue(ex)
        }
    }

    fun updateButtonState() {
        // Uses value, not postValue, so callers must be on the main thread.
        buttonEnabled.value = if (email.isNotEmpty() && email.isValidEmail()) {
            true
        } else {
            false
        }
    }

    /**
     * Java sees this getter as buttonEnabledLiveData(). It hands out the mutable LiveData itself,
     * so any caller can also write to it.
     */
    @JvmName("buttonEnabledLiveData")
    fun getButtonEnabled(): MutableLiveData<Boolean> = buttonEnabled
}
