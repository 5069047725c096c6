package com.seldetra.usecases.usecase

import app.model.Result
import app.model.ami.AmiDocumentType
import app.network.InsuredRemote
import com.seldetra.entities.ami.Insured
import org.koin.core.KoinComponent
import org.koin.core.inject

class GetPersonInfoUseCase : KoinComponent {
    /**
     * Resolved lazily by Koin the first time it is read.
     */
    private val personService: InsuredRemote by inject()

    /**
     * The person registered under the document, as the policy records hold it.
     */
    suspend fun execute(document: AmiDocumentType): Result<Insured?> = personService.fetchInsuredByPolicy(document)
}
