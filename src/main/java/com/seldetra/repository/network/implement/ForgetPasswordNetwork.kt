/*
 * Implements the password recovery calls of PasswordRemote by sending one IdentityApi request per
 * method, each run inside performRequest. Every method handles its response the same way: on a
 * successful status with a body, the message is passed to checkOrThrow, then the payload is cast
 * to that endpoint's type and converted to a domain model; a successful status without a body
 * yields null, or an empty list for the questions call; a 401 throws UnAuthorizedException and any
 * other status throws GenericException. Every request except generateSession carries a session
 * string, taken either from the caller or from Account.
 */
package com.seldetra.repository.network.implement

import com.seldetra.entities.Account
import com.seldetra.entities.com.seldetra.entities.forget.ForgetPassword
import com.seldetra.entities.com.seldetra.entities.forget.GenerateSession
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import app.network.PasswordRemote
import app.network.api.IdentityApi
import app.recovery.model.ForgetPasswordInfo
import app.recovery.model.SecurityQuestion
import app.recovery.model.SessionRequest
import app.recovery.model.ValidationResponse
import app.refund.question.MessageResult
import app.refund.question.PasswordRecoveryQuestion
import app.refund.question.QuestionOption
import u.a.c.a.c.a.session.LoginRequest
import u.a.c.a.c.a.session.UserGroupsRequest
import u.a.c.a.c.a.session.VerificationCodeRequest
import org.koin.core.inject

class ForgetPasswordNetwork: BaseNetwork(), PasswordRemote {

    /**
     * Resolved through Koin's inject delegate, so the lookup happens lazily on first access rather
     * than when the object is constructed.
     */
    private val api : IdentityApi by inject()

    override suspend fun requestPasswordReset(
        birthDate: String,
        groups: List<String>,
        session: String
    ): MessageResult? = performRequest {
        val response = api.validateSecurityQuestions(
            UserGroupsRequest(
                birthDate = birthDate,
                groups = groups,
                session = session
            )
        )
        // The body is only examined on a 2xx status, and checkOrThrow gets to run on the message
        // before the payload is cast or converted.
        if (response.isSuccessful) {
            response.body()?.let { result ->
                result.message?.checkOrThrow()
                return@performRequest (result.payload as ValidationResponse).toValidationResult()
            }
            // Reached only when the status was successful but body() returned null.
            return@performRequest null
        }else if (response.code() == 401) {
            throw UnAuthorizedException()
        }
        throw GenericException()
    }

    override suspend fun validateCode(account: Account, code: String): MessageResult? = performRequest {
        // An active account is reached by cell phone and any other account by email; for example,
        // active = false sends account.email as the medium.
        val medium = if (account.active) account.cellPhone else account.email
        val response = api.validateOtp(
            VerificationCodeRequest(
                session = account.session,
                medium = medium,
                code = code
            )
        )
        if (response.isSuccessful) {
            response.body()?.let { result ->
                result.message?.checkOrThrow()
                return@performRequest (result.payload as ValidationResponse).toValidationResult()
            }
            return@performRequest null
        }else if (response.code() == 401) {
            throw UnAuthorizedException()
        }
        throw GenericException()
    }

    override suspend fun loadForgetPassword(account: Account): ForgetPassword? = performRequest {
        // Sends the session together with account.password to changePassword, and maps the
        // ForgetPasswordInfo payload to a ForgetPassword.
        val response = api.changePassword(
            LoginRequest(
                session = account.session,
                password = account.password
            )
        )
        if (response.isSuccessful) {
            response.body()?.let { result ->
                result.message?.checkOrThrow()
                return@performRequest (result.payload as ForgetPasswordInfo).toForgetPassword()
            }
            return@performRequest null
        }else if (response.code() == 401) {
            throw UnAuthorizedException()
        }
        throw GenericException()
    }

    /**
     * Asks sendOtp to deliver a code to the given medium and passes resend through unchanged;
     * unlike validateCode, no code is included in the request.
     */
    override suspend fun checkCode(medium: String, session: String, resend: Boolean): MessageResult? = performRequest {
        val response = api.sendOtp(
            VerificationCodeRequest(
                session = session, medium = medium, resend = resend
            )
        )
        if (response.isSuccessful) {
            response.body()?.let { result ->
                result.message?.checkOrThrow()
                return@performRequest (result.payload as ValidationResponse).toValidationResult()
            }
            return@performRequest null
        }else if (response.code() == 401) {
            throw UnAuthorizedException()
        }
        throw GenericException()
    }

    override suspend fun listAccountItems(account: Account):
            MutableList<PasswordRecoveryQuestion> = performRequest {
        val response = api.getSecurityQuestions(
            LoginRequest(
                session = account.session
            )
        )
        if (response.isSuccessful) {
            response.body()?.let { result ->
                result.message?.checkOrThrow()
                // Null question text and null answer fields become empty strings, and every option
                // starts unselected; a question whose answers are null maps to an empty option
                // list.
                return@performRequest (result.payload as List<SecurityQuestion>).map {
                    PasswordRecoveryQuestion(
                        question = it.question.orEmpty(),
                        answers = it.answers.orEmpty().map { item ->
                            QuestionOption(
                                id = item.id.orEmpty(),
                                group = item.group.orEmpty(),
                                name = item.name.orEmpty(),
                                imgUrl = item.imageUrl.orEmpty(),
                                selected = false
                            )
                        }
                    )
                }.toMutableList()
            }
            // The return type is non-null, so a successful response without a body yields an empty
            // list where the other methods return null.
            return@performRequest ArrayList<PasswordRecoveryQuestion>()
        }else if (response.code() == 401) {
            throw UnAuthorizedException()
        }
        throw GenericException()
    }

    override suspend fun generateSession(account: Account): GenerateSession? = performRequest {
        // No session is sent here; the request is built from the document type code, the document
        // number and the account category as origin, and the SessionRequest payload is converted
        // to a GenerateSession.
        val response = api.generateSession(
            LoginRequest(
                documentType = account.documentType.code,
                documentNumber = account.documentNumber,
                origin = account.category
            )
        )
        if (response.isSuccessful) {
            response.body()?.let { result ->
                result.message?.checkOrThrow()
                return@performRequest (result.payload as SessionRequest).toGenerateSession()
            }
            return@performRequest null
        }else if (response.code() == 401) {
            throw UnAuthorizedException()
        }
        throw GenericException()
    }
}
