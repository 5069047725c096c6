/*
 * Loads and saves questions for a user; each call first reads the session token from
 * PreferencesStore, then passes it to BeneficiaryRemote.
 */
package com.seldetra.usecases.usecase

import app.model.Question
import app.network.BeneficiaryRemote
import app.storage.PreferencesStore
import kotlin.LazyThreadSafetyMode
import org.koin.core.KoinComponent

class QuestionUseCase: KoinComponent {
    /**
     * NONE skips synchronization, so first access isn't guarded against concurrent threads.
     */
    private val sessionLazy = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<PreferencesStore>() }
    private val  questionRepository = lazy(LazyThreadSafetyMode.NONE) { getKoin().get<BeneficiaryRemote>() }

    suspend fun loadQuestions(userCode: String): List<Question> {
        val token = sessionLazy.value.loadSessionToken()
        return questionRepository.value.fetchBeneficiaries(token,userCode)
    }

    /**
     * Returns the remote's Boolean result for saving the list under questionId.
     */
    suspend fun sendAnswer(questionId: Int, question: ArrayList<Question>): Boolean {
        val token = sessionLazy.value.loadSessionToken()
        return questionRepository.value.saveBeneficiaries(token,questionId,question)
    }
}
