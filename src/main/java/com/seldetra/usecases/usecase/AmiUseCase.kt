package com.seldetra.usecases.usecase

import app.network.QuoteRemote
import com.seldetra.entities.ami.Insured
import org.koin.core.KoinComponent
import org.koin.core.inject

/**
 * Retrieve Insured individual info from document type and number.
 */
class AmiUseCase: KoinComponent {
	/**
	 * Retrieve info through Service reference.
	 */
	val insuredService: QuoteRemote by inject()

	/**
	 * Delegate logic to the service.
	 */
	suspend fun getPerson(documentType: String, documentNumber: String) : Insured{
        val insured = insuredService.fetchInsuredByDocument(documentType, documentNumber)
        insured.documentType = documentType
        insured.documentNumber = documentNumber
        return insured
	}
}
