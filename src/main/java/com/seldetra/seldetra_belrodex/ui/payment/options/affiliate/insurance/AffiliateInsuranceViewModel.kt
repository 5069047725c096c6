/*
 * Backs a screen that lists affiliate insurance policies, validates one and then continues with
 * it. fetchPolicies loads policies for a query on viewModelScope and drops those already attached
 * to the given payment method, while isLoading tracks the request. validateAffiliatePolicy is the
 * only place that sets selectedPolicy, so onClickContinue emits nothing until a validation has
 * succeeded. Results reach the view through LiveData events and ObservableBoolean flags, and
 * unexpected failures go to the inherited errors and exceptions values.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.affiliate.insurance

import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.util.ConsumableEvent
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.entities.payment.PaymentPolicy
import com.seldetra.repository.network.exceptions.ApiException
import com.seldetra.repository.network.exceptions.ErrorCodeValidatePolicy
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.PaymentUseCase
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class AffiliateInsuranceViewModel :
    BaseViewModel(),
    KoinComponent {

    /**
     * Resolved from Koin through KoinComponent on first use.
     */
    private val paymentUseCase: PaymentUseCase by inject()

    var policies: List<PaymentPolicy> = emptyList()
        private set
    /**
     * Holds the policy returned by the last successful validation, not the one passed in; a failed
     * validation leaves the previous value in place.
     */
    var selectedPolicy: PaymentPolicy? = null
        private set
    var selectedIndex = -1

    val isLoading = ObservableBoolean(false)

    val mShowLoadingValidatePolicy by lazy { MutableLiveData<Boolean>(false) }

    fun fetchPolicies(query: String, paymentMethod: PaymentMethod) {
        viewModelScope.launch {
            try {
                isLoading.set(true)
                // Example: if the method's policyList holds numbers A and B and the query returns
                // A and C, only C remains; the number list is rebuilt for each fetched policy.
                policies = paymentUseCase.fetchPolicies(query)
                    // Do not show already selected policies.
                    .filter { selectedPolicy ->
                        selectedPolicy.policyNumber !in paymentMethod
                            .policyList
                            .map { it.policyNumber }
                    }
                // The flag is cleared on both paths so it does not stay set after a failure.
                isLoading.set(false)
            } catch (e: Throwable) {
                isLoading.set(false)
                errors.value = e
                exceptions.value = e
            }
        }
    }

    fun onClickContinue() {
        // Emits nothing while no policy has been validated.
        selectedPolicy?.let {
            mEventOnContinue.value = ConsumableEvent(it)
        }
    }

    val mEventOnContinue by lazy { MutableLiveData<ConsumableEvent<PaymentPolicy>>() }

    fun validateAffiliatePolicy(policy: PaymentPolicy) {
        viewModelScope.launch {
            try {
                // isValidating stays false for the whole request and becomes true only after
                // validation succeeds.
                isValidating.set(false)
                mShowLoadingValidatePolicy.value = true
                selectedPolicy = paymentUseCase.validateAffiliatePolicy(policy)
                mShowLoadingValidatePolicy.value = false
                mEventOnSuccessValidatePolicy.value = ConsumableEvent(Unit)
                isValidating.set(true)
            } catch (e: Throwable) {
                isValidating.set(false)
                mShowLoadingValidatePolicy.value = false
                // Only an ApiException whose code matches one of the six listed
                // ErrorCodeValidatePolicy entries goes to validatePolicyFailure; any other entry,
                // an unmatched code or a non-API error falls back to errors and exceptions.
                if (e is ApiException) {
                    val code = e.code
                    val error = ErrorCodeValidatePolicy.values().firstOrNull { it.code == code }
                    error?.let {
                        when (it) {
                            ErrorCodeValidatePolicy.ERROR_SOAT,
                            ErrorCodeValidatePolicy.ERROR_CNT,
                            ErrorCodeValidatePolicy.ERROR_COUPON,
                            ErrorCodeValidatePolicy.ERROR_ONE_TIME_CASH_PAYMENT,
                            ErrorCodeValidatePolicy.ERROR_OVERDUE_FEES,
                            ErrorCodeValidatePolicy.ERROR_PAYMENT_PROCESS,
                            -> mEventOnFailureValidatePolicy.value = ConsumableEvent(e)
                            else -> {
                                errors.value = e
                                exceptions.value = e
                            }
                        }
                    } ?: kotlin.run {
                        errors.value = e
                        exceptions.value = e
                    }
                } else {
                    errors.value = e
                    exceptions.value = e
                }
            }
        }
    }

    val mEventOnSuccessValidatePolicy by lazy { MutableLiveData<ConsumableEvent<Unit>>() }
    private val mEventOnFailureValidatePolicy by lazy { MutableLiveData<ConsumableEvent<ApiException>>() }
    /**
     * Read-only view of the failure events, so observers cannot post to it.
     */
    val validatePolicyFailure: LiveData<ConsumableEvent<ApiException>> = mEventOnFailureValidatePolicy

    val isValidating = ObservableBoolean(false)
}
