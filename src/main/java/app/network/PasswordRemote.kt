/*
 * Declares suspending calls for password recovery: requesting a reset by email, plates and
 * document path; loading recovery questions and forget-password data for an Account; validating
 * answers or codes; and generating a session. Every call except listAccountItems returns a
 * nullable result, so callers must handle null.
 */
package app.network

import app.refund.question.MessageResult
import app.refund.question.PasswordRecoveryQuestion
import com.seldetra.entities.Account
import com.seldetra.entities.com.seldetra.entities.forget.ForgetPassword
import com.seldetra.entities.com.seldetra.entities.forget.GenerateSession

interface PasswordRemote {
    suspend fun requestPasswordReset(
        email: String,
        plates: List<String>,
        documentPath: String
    ): MessageResult?

    suspend fun validateCode(questions: Account, answers: String): MessageResult?
    suspend fun loadForgetPassword(questions: Account): ForgetPassword?
    suspend fun checkCode(
        numberClient: String,
        userSeldetraId: String,
        sMSVerification: Boolean
    ): MessageResult?
    suspend fun listAccountItems(questions: Account): List<PasswordRecoveryQuestion>
    suspend fun generateSession(questions: Account): GenerateSession?
}
