/*
 * Sends the reminder codes and group to WellnessUseCase on viewModelScope and publishes the result
 * through reminderSaved, which the closing screen observes. A failure is logged as a metadata
 * event and set on the inherited errors live data instead.
 */
package com.seldetra.seldetra_belrodex.ui.wellness.close

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.assistance.sel.question.logEvent
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.WellnessUseCase
import kotlinx.coroutines.launch
import org.koin.core.KoinComponent
import org.koin.core.inject

class WellnessCloseViewModel : BaseViewModel(), KoinComponent {

    private val wellnessUseCase: WellnessUseCase by inject()

    val reminderSaved: MutableLiveData<Boolean> = MutableLiveData()

    fun loadReminders(reminders: Array<String>, groupId: Int) {
        viewModelScope.launch {
            try {
                // The use case's Boolean result is passed on as is. Only true makes the screen go
                // home.
                val data = wellnessUseCase.setGenerateReminder(reminders, groupId)
                reminderSaved.value = data
            } catch (error: Exception) {
                logEvent(eventName = "Metadata", bundle = mapOf("app.metadata.key" to "Error", "app.metadata.value" to "Perfilamiento Bienestar"))
                // The error is logged, then reported through the errors live data that the screen shows.
                errors.value = error
            }
        }
    }

}
