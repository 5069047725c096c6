/*
 * Declares suspending financing-quote calls keyed by a ticket id and Product. createQuote yields a
 * FinancingPlan, and updateQuote, with an installment number, and createUpdate both take that plan
 * back to produce UpdateData.
 */
package app.network

import app.financing.FinancingConsideration
import app.financing.FinancingPlan
import app.refund.update.UpdateData
import com.seldetra.entities.Product

interface ProductQuoteRemote {
    suspend fun createQuote(
        ticketId: String,
        data: Product
    ): FinancingPlan

    suspend fun updateQuote(ticketId: String, data: Product, quote: FinancingPlan, installment: Int): UpdateData

    suspend fun getQuoteConfig(): FinancingConsideration

    suspend fun createUpdate(ticketId: String, data: Product, quote: FinancingPlan): UpdateData
}
