/*
 * Process-wide holder of LiveData shared for payment outcomes; paymentSuccess starts at false,
 * eventResult starts empty, and the last two are created on first access.
 */
package com.seldetra.seldetra_belrodex.manager

import androidx.lifecycle.MutableLiveData
import app.ui.util.ConsumableEvent
import com.seldetra.seldetra_belrodex.ui.payment.model.PayOptionResult

object ResultManager {
    val paymentSuccess = MutableLiveData<Boolean>(false)

    val eventResult = MutableLiveData<ConsumableEvent<Unit>>()

    val paymentResultSuccessLiveData by lazy { MutableLiveData<ConsumableEvent<PayOptionResult>>() }

    val eventSuccessAffiliateDebit by lazy { MutableLiveData<ConsumableEvent<Unit>>() }
}
