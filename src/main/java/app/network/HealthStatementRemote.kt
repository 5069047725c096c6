/*
 * Two calls on a PersonalHealthStatement, each returning a Boolean. One validates it against a
 * code; the other submits it with the quote form data and an AmiMethodPayment.
 */
package app.network

import app.model.ami.AmiMethodPayment
import com.seldetra.entities.ami.PersonalHealthStatement
import com.seldetra.entities.ami.QuoteFormData

interface HealthStatementRemote {
    suspend fun validateHealthStatement(code: String, statement: PersonalHealthStatement): Boolean

    suspend fun submitHealthStatement(
        quote: QuoteFormData,
        statement: PersonalHealthStatement,
        payment: AmiMethodPayment
    ): Boolean
}
