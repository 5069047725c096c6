/*
 * Drives a satisfaction-survey view: show loads a CsatBanner for a survey id through CsatUseCase
 * and publishes it, rate submits the chosen score and answers, and close reports the dismissal.
 * Results reach the view through LiveData, while the Observable fields back data binding for
 * visibility and button state. show stores csatId, and rate and close reuse it, so show must run
 * first or they send 0. show is a suspend function scoped by its caller, whereas rate and close
 * launch in viewModelScope.
 */
package com.seldetra.seldetra_belrodex.ui.csat

import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.model.CsatBanner
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.CsatUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject
import kotlinx.coroutines.launch

class CsatViewModel : BaseViewModel(), KoinComponent {

    private val csatUseCase: CsatUseCase by inject()
    val _csatLiveData by lazy { MutableLiveData<CsatBanner?>() }
    val rateResult by lazy { MutableLiveData<Boolean>() }
    var score: Int = 0
    val closeResult by lazy { MutableLiveData<Boolean>() }

    val characteristicsLiveData by lazy { MutableLiveData<List<String>>() }
    val chipsVisible by lazy { ObservableBoolean(false) }
    /**
     * Only assigning a new list updates chipsVisible; an empty list hides the chips.
     */
    var answers: List<String> = ArrayList()
        set(value) {
            field = value
            chipsVisible.set(value.isNotEmpty())
        }
    var csatId: Int = 0
    val thanksVisibility by lazy { ObservableInt(View.GONE) }
    val ratingVisibility by lazy { ObservableInt(View.VISIBLE) }
    val errorVisibility by lazy { ObservableInt(View.GONE) }
    val questionVisibility by lazy { ObservableInt(View.VISIBLE) }
    val commentVisibility by lazy { ObservableInt(View.GONE) }
    val submitVisibility by lazy { ObservableInt(View.VISIBLE) }
    val optionsVisibility by lazy { ObservableInt(View.GONE) }
    val errorFooterVisibility by lazy { ObservableInt(View.GONE) }
    val csatTitleObserver by lazy { ObservableField<String>("") }

    val rateEnabled by lazy { ObservableBoolean(false) }
    val rateLoading by lazy { ObservableBoolean(false) }
    val closeEnabled by lazy { ObservableBoolean(true) }

    suspend fun show(csatId: Int, features: List<String>, forceExecution: Boolean) {
        try {
            // Close is disabled while loading and stays disabled afterwards only when showBanner
            // is true; a null model re-enables it.
            closeEnabled.set(false)
            loading.value = true
            this.csatId = csatId
            val model = csatUseCase.show(csatId, features, forceExecution)
            _csatLiveData.value = model
            // With no survey to show, no sheet will reopen requests on its dismissal.
            closeEnabled.set(model?.showBanner != true)
            loading.value = false
        } catch (e: Exception) {
            e.printStackTrace()
            closeEnabled.set(true)
            loading.value = false
            errors.value = e
            exceptions.value = e
        }
    }

    /**
     * Sends the stored csatId, score and answers plus the banner identifier, or an empty string
     * when no banner is loaded; e.g. after show(7, ...) and score 4, the request carries 7 and 4.
     */
    fun rate(sessionId: String) = viewModelScope.launch {
        try {
            // Rating is disabled for the request's duration, and both the success and failure
            // paths enable it again.
            rateEnabled.set(false)
            rateLoading.set(true)
            val rate =
                csatUseCase.rate(
                    csatId,
                    score,
                    answers,
                    sessionId,
                    _csatLiveData.value?.identifier ?: ""
                )
            rateResult.value = rate
            rateEnabled.set(true)
            rateLoading.set(false)
        } catch (e: Exception) {
            rateEnabled.set(true)
            rateLoading.set(false)
            // Posted to errors after the rate button is restored; the sheet shows the error dialog.
            errors.value = e
        }
    }

    /**
     * Unlike show, this touches neither loading nor closeEnabled.
     */
    fun close() = viewModelScope.launch {
        try {
        // A failing close leaves closeResult unchanged.
        val close =
                csatUseCase.close(csatId)
        closeResult.value = close
        } catch (e: Exception) {
            // Posted to errors like rate's; the sheet shows the error dialog.
            errors.value = e
        }
    }
}
