/*
 * Holds the state that the card creation screens share: the payment strategy, the step progress,
 * the button enabled flag, one-shot events and the person and card being built. The fields are
 * lazy LiveData, so each is created the first time it is read.
 */
package com.seldetra.seldetra_belrodex.ui.payment.card.create

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.payment.step.PayStep
import app.ui.util.ConsumableEvent
import com.seldetra.payment.entities.Card
import com.seldetra.payment.entities.Person
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.seldetra_belrodex.ui.payment.card.list.StrategyPaymentMethod
import org.koin.core.KoinComponent

class CardCreateViewModel : BaseViewModel(), KoinComponent {

    /**
     * Read by the data fragment to decide whether to show or hide the info panel.
     */
    var paymentMethod = StrategyPaymentMethod.CARD_LIST_DEFAULT


    val currentPosition by lazy {
        PayStep(
            stepSize = 2
        )
    }


    /**
     * Starts with a default PayStep. The screen posts its steps here and observes them through
     * changeStep.
     */
    val mEventChangeStep by lazy {
        MutableLiveData(
            ConsumableEvent(
                PayStep()
            )
        )
    }
    /**
     * Read-only view of mEventChangeStep for observers.
     */
    val changeStep: LiveData<ConsumableEvent<PayStep>> = mEventChangeStep


    /**
     * livedata to control the isEnabled of the button
     */
    val mProgressButtonEnabled: MutableLiveData<Boolean> by lazy {
        // Starts false and is set by the data fragment from each pay state's isOkValidation.
        MutableLiveData(false)
    }


    /**
     * Holds no value until a screen posts one, so observers get nothing at first.
     */
    val continueEvent by lazy {
        MutableLiveData<ConsumableEvent<Unit>>()
    }

    val createCardEvent by lazy {
        MutableLiveData<ConsumableEvent<Unit>>()
    }

    /**
     * Filled by the data fragment only while validation passes.
     */
    var person: Person = Person()
    var card: Card = Card()

}
