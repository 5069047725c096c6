package com.seldetra.seldetra_belrodex.ui.wellness

import androidx.lifecycle.MutableLiveData
import app.assistance.sel.question.trackEvent
import app.policy2.WellnessCardAction
import com.seldetra.entities.wellness.CloseCard
import com.seldetra.entities.wellness.ShowSelection
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.WellnessUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Each public method runs its use-case call inside executeSuspend, posts the outcome to one of
 * three LiveData fields, and on any exception records one metadata event before rethrowing.
 */
class WellnessViewModel : BaseViewModel(), KoinComponent {
    private val wellnessUseCase: WellnessUseCase by inject()

    val closeCardLiveData = MutableLiveData<CloseCard>()
    /**
     * Shared by all three disable methods, so observers get the same action object back whichever
     * kind of disabling succeeded.
     */
    val disabledCardLiveData = MutableLiveData<WellnessCardAction>()
    val showSelectionLiveData = MutableLiveData<ShowSelection>()

    fun setDisableCard(action: WellnessCardAction) = executeSuspend {
        try {
            // iconUrl carries the card id as text: a null value throws NullPointerException and a
            // non-numeric one throws NumberFormatException, and both are logged and rethrown
            // below.
            wellnessUseCase.setDisableCard(action.iconUrl!!.toInt())
            // Posted only after the use case returns, so observers never see a card that failed to
            // disable. postValue works from any thread, and quick successive posts may collapse
            // into the last one.
            disabledCardLiveData.postValue(action)
        } catch (e: Exception) {
            logError()
            throw e
        }
    }

    fun setPermanentlyDisableCard(action: WellnessCardAction) = executeSuspend {
        try {
            wellnessUseCase.setPermanentlyDisableCard(action.iconUrl!!.toInt())
            disabledCardLiveData.postValue(action)
        } catch (e: Exception) {
            logError()
            throw e
        }
    }

    fun setDisableRemiders(wellnessHomeCard: WellnessCardAction) = executeSuspend {
        try {
            // Unlike the two methods above, iconUrl is passed through as a string without parsing
            // to Int.
            wellnessUseCase.setDisableReminder(wellnessHomeCard.iconUrl!!)
            disabledCardLiveData.postValue(wellnessHomeCard)
        } catch (e: Exception) {
            logError()
            throw e
        }
    }

    fun loadCloseCardWellness(cardId: Int) = executeSuspend {
        try {
            val closeCard = wellnessUseCase.getCloseCard(cardId)
            // Posts whenever the title is present, blank or not (the observer handles both); a null
            // card or null title is returned without notifying observers.
            if (closeCard?.title != null) {
                closeCardLiveData.postValue(closeCard)
            }
            // As the block's last expression, the card is returned even when nothing was posted.
            closeCard
        } catch (e: Exception) {
            logError()
            throw e
        }
    }

    fun loadValidateShowCardWellness(cardList: List<String>) = executeSuspend {
        try {
            val showSelection = wellnessUseCase.getValidateShow(cardList)
            // Posted without the null check that loadCloseCardWellness applies.
            showSelectionLiveData.postValue(showSelection)
            showSelection
        } catch (e: Exception) {
            logError()
            throw e
        }
    }

    // Reports a failure in the wellness profiling flow as metadata.
    private fun logError() {
        // Every failure sends the same fixed key and value, so the exception's type and message
        // are not included.
        trackEvent(
            "Metadata", mapOf(
                "app.metadata.key" to "Error",
                "app.metadata.value" to "Perfilamiento Bienestar"
            )
        )
    }
}
