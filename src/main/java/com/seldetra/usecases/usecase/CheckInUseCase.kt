/*
 * Submits a check-in, or validates one against a code, through the injected CheckInRemote; each
 * call runs inside executeWithSession.
 */
package com.seldetra.usecases.usecase

import app.network.CheckInRemote
import com.seldetra.entities.CheckIn
import org.koin.core.inject

class CheckInUseCase : BaseUseCase() {

	private val checkInService: CheckInRemote by inject()

	suspend fun sendCheckIn(checkIn: CheckIn) = executeWithSession { checkInService.submitCheckIn(checkIn) }

	/**
	 * The code is handed to validateCheckIn together with the check-in; submitCheckIn is not
	 * called on this path.
	 */
	suspend fun resendCheckIn(checkIn: CheckIn, code: String) = executeWithSession { checkInService.validateCheckIn(checkIn, code) }
}
