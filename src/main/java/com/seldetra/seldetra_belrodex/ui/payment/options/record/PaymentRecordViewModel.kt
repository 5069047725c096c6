/*
 * Holds the payment and product for the payment record screen and downloads the payment history
 * when asked. onClickDownloadHistory runs the use case inside executeSuspend. It posts the result,
 * wrapped in a ConsumableEvent, to mEventOnDownloadSuccess, which the screen observes.
 */
package com.seldetra.seldetra_belrodex.ui.payment.options.record

import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.DownloadedDocument
import com.seldetra.entities.Payment
import com.seldetra.entities.Product
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import app.ui.util.ConsumableEvent
import com.seldetra.usecases.usecase.PaymentUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class PaymentRecordViewModel : BaseViewModel(), KoinComponent {

    private val paymentUseCase: PaymentUseCase by inject()

    val mEventOnDownloadSuccess: MutableLiveData<ConsumableEvent<DownloadedDocument>> by lazy {
        MutableLiveData<ConsumableEvent<DownloadedDocument>>()
    }

    /**
     * Both fields are set by the screen from its intent extras, and product is only read for the
     * tracked screen name.
     */
    var product: Product? = null
    var payment: Payment? = null

    fun onClickDownloadHistory() {
        executeSuspend {
            // payment is set by the screen from its extras before any download.
            val downloadedDocument = paymentUseCase.downloadHistory(payment!!)
            // postValue can be called from a background thread, unlike setValue.
            mEventOnDownloadSuccess.postValue(ConsumableEvent(downloadedDocument))
        }
    }

}
