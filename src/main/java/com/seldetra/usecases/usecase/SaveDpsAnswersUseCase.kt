package com.seldetra.usecases.usecase

import app.network.HealthStatementRemote
import com.seldetra.entities.ami.QuoteFormData
import app.model.ami.AmiMethodPayment
import com.seldetra.entities.ami.PersonalHealthStatement
import org.koin.core.KoinComponent
import org.koin.core.inject

class SaveDpsAnswersUseCase : KoinComponent {

    /**
     * Koin resolves this lazily, on first access rather than at construction.
     */
    private val saveDpsService: HealthStatementRemote by inject()

    /**
     * Sends the health statement answers of the quote; true when the backend took them.
     */
    suspend fun execute(
        quote: QuoteFormData,
        statement: PersonalHealthStatement,
        payment: AmiMethodPayment
    ): Boolean = saveDpsService.submitHealthStatement(quote, statement, payment)
}
