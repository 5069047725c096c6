/*
 * Saves accepted terms and observes them for a TermConditionFlow as a Flow that can emit null. It
 * can also clear them.
 */
package app.storage

import app.model.TermCondition
import com.seldetra.entities.TermConditionFlow
import kotlinx.coroutines.flow.Flow

interface TermsStore {
    suspend fun saveTerms(termsAccepted: TermCondition)
    fun observeTermsFlow(flow: TermConditionFlow): Flow<TermCondition?>
    suspend fun clearTerms()
}
