/*
 * Suspending calls start a terms flow for an id or accept terms, each returning TermCondition.
 */
package app.network

import app.model.TermCondition
import com.seldetra.entities.TermConditionFlow

interface TermConditionRemote {
    suspend fun startTermFlow(id: String, form: TermConditionFlow): TermCondition
    suspend fun acceptTerms(): TermCondition
}
