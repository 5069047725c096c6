/*
 * Sends an assistance request through the injected use case and publishes the returned report
 * summary to observers. The request is built from the chosen service, plate, place and answer. The
 * observations text always reaches the use case as non-null, and an empty list is passed as the
 * final argument.
 */
package com.seldetra.seldetra_belrodex.ui.assistance.crane.additional.confirm

import android.content.Context
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.seldetra.entities.AssistanceAnswer
import com.seldetra.entities.AssistanceReportSummary
import com.seldetra.entities.Place
import com.seldetra.entities.Plate
import com.seldetra.entities.Service
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import com.seldetra.usecases.usecase.AssistanceUseCase
import org.koin.core.KoinComponent
import org.koin.core.inject

class AssistanceConfirmViewModel: BaseViewModel(), KoinComponent {
    private val context: Lazy<Context> = inject()
    private val assistanceUseCase: Lazy<AssistanceUseCase> = inject()
    val enabledFlag: ObservableBoolean by lazy {ObservableBoolean(false)}
    val visibleFlag: ObservableBoolean by lazy {ObservableBoolean(false)}
    val errorPhoneObserver: ObservableField<String> by lazy {ObservableField("")}
    var messageLiveData = MutableLiveData<String>()
    val assistanceReportSummaryLiveData: MutableLiveData<AssistanceReportSummary> by lazy {MutableLiveData()}

    suspend fun sendRequest(service: Service, plate: Plate, place: Place, answer: AssistanceAnswer, observations: String?) {
        // A null observations value becomes an empty string, so the use case never receives null
        // here.
        val observationsSafe = observations ?: ""
        val report = assistanceUseCase.value.sendRequest(
                service,
                plate,
                place,
                answer,
                observationsSafe,
                emptyList(),
        )
        // LiveData.setValue must run on the main thread, so this suspend function has to resume
        // there or it throws.
        assistanceReportSummaryLiveData.value = report
    }
}
