/*
 * Routes each CSAT step to a call on the injected EligibilityRemote, passing csatId and the step's
 * inputs unchanged, each inside executeWithSession. The class keeps no state beyond that service.
 */
package com.seldetra.usecases.usecase

import app.network.EligibilityRemote
import org.koin.core.inject

class CsatUseCase : BaseUseCase() {

	private val csatService: EligibilityRemote by inject()

	suspend fun show(
		csatId: Int,
		answers: List<String>,
		messageRead: Boolean
	) = executeWithSession {
		csatService.fetchEligibilityResult(csatId, answers, messageRead)
	}

	suspend fun rate(
		csatId: Int,
		rating: Int,
		answers: List<String>,
		comment: String,
		messageId: String
	) = executeWithSession {
		// Rating is sent through validateRefundDocuments, in the order csatId, rating, answers,
		// comment, messageId.
		csatService.validateRefundDocuments(csatId, rating, answers, comment, messageId)
	}

	suspend fun save(csatId: Int, comment: String) =
		executeWithSession { csatService.checkPolicyAccess(csatId, comment) }

	/**
	 * Closing needs only the id and goes to checkEligibility.
	 */
	suspend fun close(csatId: Int) = executeWithSession { csatService.checkEligibility(csatId) }
}
