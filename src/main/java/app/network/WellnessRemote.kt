/*
 * Declares suspending calls for a wellness evaluation over cards and zones: checking and closing
 * cards, starting an evaluation, loading groups for a date, showing a selection, saving answers
 * and scores, confirming a choice and calculating a result. zoneId is an Int in saveAnswers and
 * saveScore but a String in showSelection and calculateResult, so callers must convert between the
 * two.
 */
package app.network

import com.seldetra.entities.home.GetGroups
import com.seldetra.entities.wellness.CalculateResult
import com.seldetra.entities.wellness.CloseCard
import com.seldetra.entities.wellness.ShowSelection
import com.seldetra.entities.wellness.StartEvaluation
import java.util.Date

interface WellnessRemote {
    suspend fun isCardOpen(index: Int, id: String): Boolean
    suspend fun isEvaluationDone(index: Int, id: String): Boolean
    suspend fun closeCard(index: Int, id: String): CloseCard
    suspend fun startEvaluation(index: Int, id: String): StartEvaluation
    suspend fun getGroups(date: Date, type: String, group: String): GetGroups
    suspend fun showSelection(zoneId: String, question: List<String>): ShowSelection
    suspend fun saveAnswers(questionId: String, answers: Array<String>, zoneId: Int): Boolean
    suspend fun saveScore(
        zoneId: Int,
        questionId: String,
        index: Int,
        casted: Double,
        answer: String
    ): Boolean

    suspend fun confirmSelection(carId: String, emotionId: String): Boolean

    suspend fun calculateResult(id: Int, zoneId: String): CalculateResult

    suspend fun isSelectionValid(card: Int, id: String): Boolean
}
