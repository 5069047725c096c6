/*
 * Stores, clears and observes terms and conditions through an injected DAO. saveTerms writes a
 * model keyed by the flow's key. observeTermsFlow maps the DAO's Flow of rows back into
 * TermCondition values.
 */
package com.seldetra.repository.local.database.implement

import app.db.dao.TokenDao
import app.data.model2.TermConditionModel
import app.model.TermCondition
import app.storage.TermsStore
import com.seldetra.entities.TermConditionFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.koin.core.KoinComponent
import org.koin.core.inject

class TermConditionDataBase : TermsStore, KoinComponent {
    private val termConditionDao by inject<TokenDao>()

    override suspend fun clearTerms() {
        termConditionDao.clearTokens()
    }

    override suspend fun saveTerms(terms: TermCondition) {
        // The trailing flag is always written as false here.
        val entity = TermConditionModel(terms.flow.key, terms.title, terms.subTitle, terms.body, false)
        termConditionDao.saveToken(entity)
    }

    override fun observeTermsFlow(flow: TermConditionFlow): Flow<TermCondition?> {
        // Each DAO emission is mapped on its own, so a missing row produces a null emission rather
        // than ending the flow.
        return termConditionDao.findTerms(
            flow.key
        ).map { model ->
            model?.let {
                // Unknown stored keys fall back to the QR request flow
                val termFlow = TermConditionFlow.values().firstOrNull { value -> value.key == it.flow }
                    ?: TermConditionFlow.QR_REQUEST
                TermCondition(termFlow, it.title, it.subTitle, it.body)
            }
        }
    }
}
