/*
 * Every method loads the current user from UserStore, then forwards that user's document, plus
 * birthday and gender for groups, to the matching WellnessRemote call and returns its result as
 * is. Both collaborators are fetched from Koin on first use, so Koin must be able to supply them
 * before any method runs. The class keeps no state between calls, and each call reloads the user.
 */
package com.seldetra.usecases.usecase

import app.network.WellnessRemote
import app.storage.UserStore
import com.seldetra.entities.home.GetGroups
import com.seldetra.entities.wellness.CalculateResult
import com.seldetra.entities.wellness.CloseCard
import com.seldetra.entities.wellness.ShowSelection
import com.seldetra.entities.wellness.StartEvaluation

class WellnessUseCase : BaseUseCase() {

    /**
     * Resolved from Koin only on first access; NONE mode takes no lock, so that first access is
     * not guarded across threads.
     */
    private val wellnessRepository: WellnessRemote by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<WellnessRemote>() }
    private val userProvider: UserStore by lazy(LazyThreadSafetyMode.NONE) { getKoin().get<UserStore>() }
    suspend fun getCalculateResult(cardId: Int): CalculateResult {
        // If loadUser throws, the exception propagates and no remote request is made; the same
        // holds in every method below.
        val user = userProvider.loadUser()
        return wellnessRepository.calculateResult(cardId, user.document)
    }

    suspend fun getCloseCard(cardId: Int): CloseCard {
        val user = userProvider.loadUser()
        return wellnessRepository.closeCard(cardId, user.document)
    }

    suspend fun getLoadWellnessGroup(): GetGroups {
        val user = userProvider.loadUser()
        // Only this call sends birthday and gender; every other call sends just the document.
        return wellnessRepository.getGroups(user.birthday, user.gender, user.document)
    }

    suspend fun getStartEvaluation(cardId: Int): StartEvaluation {
        val user = userProvider.loadUser()
        return wellnessRepository.startEvaluation(cardId, user.document)
    }

    suspend fun getValidateShow(cards: List<String>): ShowSelection {
        val user = userProvider.loadUser()
        // Here the document comes before the card list, as in confirmSelection and saveAnswers.
        return wellnessRepository.showSelection(user.document, cards)
    }

    suspend fun setDisableCard(cardId: Int): Boolean {
        val user = userProvider.loadUser()
        // The Boolean result is whatever isCardOpen returns for this card and document.
        return wellnessRepository.isCardOpen(cardId, user.document)
    }

    suspend fun setDisableReminder(reminderCode: String): Boolean {
        val user = userProvider.loadUser()
        return wellnessRepository.confirmSelection(user.document, reminderCode)
    }

    suspend fun setGenerateReminder(answers: Array<String>, cardId: Int): Boolean {
        val user = userProvider.loadUser()
        return wellnessRepository.saveAnswers(user.document, answers, cardId)
    }

    suspend fun setPermanentlyDisableCard(cardId: Int): Boolean {
        val user = userProvider.loadUser()
        return wellnessRepository.isSelectionValid(cardId, user.document)
    }

    suspend fun setPreviewWindow(cardId: Int): Boolean {
        val user = userProvider.loadUser()
        return wellnessRepository.isEvaluationDone(cardId, user.document)
    }

    suspend fun setRecordAnswer(cardId: Int, action: Int, score: Double, actionText: String): Boolean {
        val user = userProvider.loadUser()
        // All four caller values pass through, with the document placed second, between cardId and
        // action.
        return wellnessRepository.saveScore(cardId, user.document, action, score, actionText)
    }

}
