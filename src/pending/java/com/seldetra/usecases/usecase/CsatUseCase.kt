package com.seldetra.usecases.usecase

import app.network.EligibilityRemote
import com.seldetra.entities.CsatMessageAnswer
import org.koin.core.inject

class CsatUseCase : BaseUseCase() {

	/**
	 * All survey calls below go through this eligibility remote.
	 */
	private val csatService: EligibilityRemote by inject()

	suspend fun show(
		csatId: Int,
		answers: MutableList<CsatMessageAnswer>,
		messageRead: Boolean
	) = executeWithSession {
		csatService.resolveCsat(csatId, answers, messageRead)
	}

	/**
	 * Rating, answers, comment and messageId travel together in one call; save sends only the
	 * comment.
	 */
	suspend fun rate(
		csatId: Int,
		rating: Int,
		answers: MutableList<CsatMessageAnswer>,
		comment: String,
		messageId: String
	) = executeWithSession {
		csatService.sendCsat(csatId, rating, answers, comment, messageId)
	}

	suspend fun save(csatId: Int, comment: String) =
		executeWithSession { csatService.saveCsat(csatId, comment) }

	suspend fun close(csatId: Int) = executeWithSession { csatService.closeSurvey(csatId) }
}
