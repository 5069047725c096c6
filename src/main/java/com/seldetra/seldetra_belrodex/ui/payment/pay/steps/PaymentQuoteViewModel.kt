/*
 * Drives a multi-step payment flow. It keeps the step position, the chosen method and the payment
 * data, and sends one-shot events through lazily created LiveData that the UI reads through
 * getters. NextStep moves forward and emits one of three things: the final pay event, an easy-pay
 * event or a step change. previousStep moves back. An easy-pay flag is combined with overdue
 * counts into isEasyPayEnabled. affiliateDebit ends every path by delivering a result event.
 */
package com.seldetra.seldetra_belrodex.ui.payment.pay.steps

import android.content.Context
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.payment.step.PayStep
import app.ui.util.ConsumableEvent
import com.seldetra.entities.Payment
import com.seldetra.entities.PaymentDetail
import com.seldetra.entities.payment.PaymentAffiliateDebit
import com.seldetra.entities.payment.PaymentMethod
import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.Order
import com.seldetra.payment.entities.Person
import com.seldetra.payment.entities.reference.Reference
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.seldetra_belrodex.ui.payment.model.PayOptionResult
import com.seldetra.seldetra_belrodex.ui.payment.model.PayStepResult
import com.seldetra.usecases.usecase.PaymentUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class PaymentQuoteViewModel : BaseViewModel(), KoinComponent {

    /**
     * Callable object that a screen can keep as a plain () -> Unit; it reads and changes the step
     * state of the view model it holds.
     */
    class NextStep(private val viewModel: PaymentQuoteViewModel) : () -> Unit {
        override fun invoke() {
            with(viewModel) {
                // On the last step the position is left as is and only the pay event fires; for
                // example, with stepSize 3 and position 2, 2 + 1 == 3 triggers the payment.
                if (stepProgress.position + 1 == stepProgress.stepSize) {
                    payEvent.value.postValue(ConsumableEvent(Unit))
                } else {
                    with(stepProgress) {
                        isNext = true
                        position++
                    }
                    // In a four-step flow, arriving at position 1 (from 0) emits easyPayEvent with
                    // selectedMethod instead of the usual step event, so observers of stepEvent
                    // are not told about that move.
                    if (stepProgress.stepSize == 4 && stepProgress.position == 1) {
                        easyPayEvent.value.postValue(ConsumableEvent(selectedMethod))
                    } else {
                        stepEvent.value.postValue(ConsumableEvent(stepProgress))
                    }
                }
            }
        }
    }

    private val context: Context by inject()
    private val paymentUseCase: PaymentUseCase by inject()

    private val loadingState: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData(false) }
    private val payButtonEnabled: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData(false) }
    /**
     * Starts with an event for a fresh PayStep, so stepEvent has a value before any navigation
     * happens.
     */
    private val stepEvent: Lazy<MutableLiveData<ConsumableEvent<PayStep>>> = lazy { MutableLiveData(ConsumableEvent(PayStep())) }

    private val easyPayEvent: Lazy<MutableLiveData<ConsumableEvent<PaymentMethod?>>> = lazy { MutableLiveData() }
    private val payEvent: Lazy<MutableLiveData<ConsumableEvent<Unit>>> = lazy { MutableLiveData() }

    private val payResultEvent: Lazy<MutableLiveData<ConsumableEvent<PayStepResult>>> = lazy { MutableLiveData() }

    private val affiliateAvailable: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData(false) }

    private val overdueState: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData(false) }

    private val easyPayEnabled: Lazy<MutableLiveData<Boolean>> = lazy { MutableLiveData(false) }
    /**
     * Recomputed only when easyPayEnabled changes; editing paymentDetails or
     * selectedPaymentDetails alone does not refresh it.
     */
    val isEasyPayEnabled = MediatorLiveData<Boolean>()
    var selectedMethod: PaymentMethod? = null
    var payment: Payment? = null

    var methodList: ArrayList<PaymentMethod> = arrayListOf()
    var order: Order = Order()
    var person: Person = Person()
    var card: Card = Card()
    var reference: Reference = Reference()
    var stepProgress: PayStep = PayStep()


    var selectedPaymentDetails: ArrayList<PaymentDetail> = arrayListOf()
    var paymentDetails: List<PaymentDetail> = arrayListOf()


    init {
        // Rows whose state matches "VENCIDO" are counted, ignoring case; for example, 3 overdue in
        // all details, 3 in the selection and the flag true gives true, while 2 selected gives
        // false. A null flag counts as false.
        isEasyPayEnabled.addSource(easyPayEnabled.value) {
            // IF Overdue (AllList) == Overdue (Selected) && EasyPay (Enabled) = True
            isEasyPayEnabled.value = paymentDetails.count { step -> step.state.equals("VENCIDO", ignoreCase = true) } == selectedPaymentDetails.count { statement -> statement.state.equals("VENCIDO", ignoreCase = true) } &&
                    easyPayEnabled.value.value == true
        }
    }

    /**
     * Counterpart of NextStep: it clears isNext so observers can tell the direction, lowers
     * position by one and posts the new step.
     */
    fun previousStep() {
        with(stepProgress) {
            isNext = false
            position--
        }
        stepEvent.value.postValue(ConsumableEvent(stepProgress))
    }

    /**
     * Uses postValue, so it can be called from background threads.
     */
    fun setLoading(state: Boolean) = loadingState.value.postValue(state)
    fun getEasyPayEnabled(): MutableLiveData<Boolean> = easyPayEnabled.value
    fun getAffiliateAvailable(): MutableLiveData<Boolean> = affiliateAvailable.value
    fun getOverdueState(): MutableLiveData<Boolean> = overdueState.value
    fun getLoadingState(): MutableLiveData<Boolean> = loadingState.value
    fun getStepEvent(): MutableLiveData<ConsumableEvent<PayStep>> = stepEvent.value
    fun getPayButtonEnabled(): MutableLiveData<Boolean> = payButtonEnabled.value
    fun getPayEvent(): MutableLiveData<ConsumableEvent<Unit>> = payEvent.value
    fun getEasyPayEvent(): MutableLiveData<ConsumableEvent<PaymentMethod?>> = easyPayEvent.value
    fun getPayResultEvent(): MutableLiveData<ConsumableEvent<PayStepResult>> = payResultEvent.value

    /**
     * Emits a result on every path: success and failure post from the IO coroutine. When
     * affiliation is unavailable, the unchanged result is set directly with setValue, which must
     * run on the main thread.
     */
    fun affiliateDebit(
        debit: PaymentAffiliateDebit,
        result: PayStepResult
    ) {
        // Reads the current flag value; null or false skips the debit.
        if (getAffiliateAvailable().value == true) {
            viewModelScope.launch(Dispatchers.IO) {
                runCatching {
                    paymentUseCase.affiliateDebit(debit)
                    // Mutates the caller's result object in place, and that same instance is
                    // posted.
                    result.optionResult = PayOptionResult(
                        hasOptionsError = false,
                        affiliateCardSuccess = true,
                        optionMessage = context.getString(R.string.payment_card_affiliate_success)
                    )
                    payResultEvent.value.postValue(ConsumableEvent(result))
                }.onFailure {
                    // Any exception from the debit call ends up here; a throwable without a
                    // message gives an empty optionMessage.
                    result.optionResult = PayOptionResult(
                        hasOptionsError = true,
                        optionMessage = it.message ?: ""
                    )
                    payResultEvent.value.postValue(ConsumableEvent(result))
                }
            }
        } else payResultEvent.value.value = ConsumableEvent(result)
    }
}
