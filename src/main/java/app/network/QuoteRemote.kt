/*
 * Quote calls: create, calculate, save and delete quotes, look up a quote code, and read, validate
 * or update insureds. createQuote and fetchQuoteCode may return null, while calculateQuote and
 * fetchInsuredByDocument return non-null values.
 */
package app.network

import app.model.ami.Country
import com.seldetra.entities.ami.Insured
import com.seldetra.entities.ami.QuoteDetail
import com.seldetra.entities.ami.QuoteFormData

interface QuoteRemote {
    suspend fun createQuote(quote: QuoteFormData, quoteId: String): QuoteDetail?

    suspend fun fetchQuoteCode(code: String): String?

    suspend fun fetchInsuredByDocument(doc: String, code: String): Insured

    suspend fun calculateQuote(quote: QuoteFormData): QuoteDetail

    suspend fun validateInsureds(insured: List<Insured>): List<Insured>

    suspend fun fetchQuoteOptions(): List<Country>

    suspend fun saveQuoteForm(quote: QuoteFormData, code: String)

    suspend fun deleteQuote(quoteId: String, token: String)

    suspend fun updateInsured(quoteId: String, insured: Insured)
}
