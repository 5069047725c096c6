/*
 * Holds lazily injected UserStore and QueryMarker references, which Koin resolves on first access.
 */
package com.seldetra.usecases.usecase

import app.network.QueryMarker
import app.storage.UserStore
import org.koin.core.inject

class MeetingDoctorUseCase : BaseUseCase() {
    private val meetingService: UserStore by inject()
    private val appointmentService: QueryMarker by inject()


}
