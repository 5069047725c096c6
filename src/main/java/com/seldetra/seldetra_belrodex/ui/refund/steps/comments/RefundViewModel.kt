/*
 * Backs the comment step of a refund. The comment text lives in an observable field whose changes
 * feed a CharCounterCallback. sendRefund copies that text into the Refund, registers it through
 * RefundUseCase, and reports the result through refundSent or the base errors LiveData.
 */
package com.seldetra.seldetra_belrodex.ui.refund.steps.comments

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import app.refund.pager.comment.CharCounterCallback
import com.seldetra.entities.Refund
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.RefundUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class RefundViewModel : BaseViewModel(), KoinComponent {

    private val useCase: RefundUseCase by inject()
    /**
     * The field is created on first access, and the counter callback is attached once at that
     * point.
     */
    private val commentObserver by lazy {
        ObservableField<String>().apply {
            addOnPropertyChangedCallback(CharCounterCallback(this@RefundViewModel))
        }
    }

    val errorException by lazy { MutableLiveData<Throwable>() }
    val visibleProgressObserver by lazy { ObservableInt(View.GONE) }
    val enableSendRefundObserver by lazy { ObservableBoolean(true) }
    /**
     * This is the counter text shown before any comment has been typed.
     */
    val commentSizeObserver by lazy { ObservableField<String>("0/500") }

    private val _refundSent = MutableLiveData<Boolean>()
    val refundSent: MutableLiveData<Boolean>
        get() = _refundSent

    fun getComment() = commentObserver

    /**
     * postValue lets this run off the main thread. A null comment is sent as an empty string, and
     * any throwable, including one from registerRefund, goes to errors rather than errorException.
     */
    suspend fun sendRefund(refund: Refund) {
        try {
            refund.comment = commentObserver.get() ?: ""
            useCase.registerRefund(refund)
            _refundSent.postValue(true)
        } catch (e: Throwable) {
            errors.postValue(e)
        }
    }
}
