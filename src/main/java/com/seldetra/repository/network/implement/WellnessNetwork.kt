/*
 * Turns wellness and reminder operations into WellbeingEvaluationApi calls. Each method builds a
 * request object from its arguments, runs the call inside performRequest and then reads the
 * response in one of two ways. Boolean methods run checkOrThrow on the body's message and report
 * true. Entity methods cast the body's payload to a response type and map it to a domain entity. A
 * 401 code becomes UnAuthorizedException; any other failure becomes GenericException or
 * GeneralSecurityException, depending on the method. The only shared state is the lazily resolved
 * api, and no method depends on another having run first.
 */
package com.seldetra.repository.network.implement

import app.network.WellnessRemote
import app.network.api.WellbeingEvaluationApi
import app.reminder.request.AcquiredGroupsRequest
import app.reminder.request.DisableReminderRequest
import app.reminder.request.GenerateReminderRequest
import app.reminder.request.Measurement
import app.reminder.request.PatientIdentityRequest
import app.reminder.request.ReminderAnswerRequest
import app.reminder.request.ReminderGroupRequest
import app.wellness.response.CalculateResultResponse
import app.wellness.response.CloseCardResponse
import app.wellness.response.GetGroupsResponse
import app.wellness.response.ShowSelectionResponse
import app.wellness.response.StartEvaluationResponse
import com.seldetra.entities.home.GetGroups
import com.seldetra.entities.wellness.CalculateResult
import com.seldetra.entities.wellness.CloseCard
import com.seldetra.entities.wellness.ShowSelection
import com.seldetra.entities.wellness.StartEvaluation
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import java.security.GeneralSecurityException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.koin.core.get

/**
 * Remote calls for wellness evaluations and reminders. Each call wraps one api request in
 * performRequest, and a 401 code from response.code() always becomes UnAuthorizedException.
 */
class WellnessNetwork : BaseNetwork(), WellnessRemote {

  /**
   * Resolved from Koin on first use. Initialization is synchronized, so concurrent first access
   * from several threads resolves it once.
   */
  private val api: WellbeingEvaluationApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<WellbeingEvaluationApi>() }

  /**
   * Returns true or throws, never false, because success is only ever set to true. For example, a
   * 200 response with a null body leaves success null, and since 200 is not 401 the call throws
   * GenericException.
   */
  override suspend fun isCardOpen(groupId: Int, documentNumber: String): Boolean {
    return performRequest {
      val response = api.disableEvaluation(ReminderGroupRequest(
        grupoId = groupId, numeroDocumento = documentNumber
        )
      )
      // Starts as null, so when the response failed or its body is null the throw below is
      // reached.
      var success: Boolean? = null
      // When the body's message is null, the safe call skips checkOrThrow and the call still
      // counts as a success.
      if (response.isSuccessful) response.body()?.let {
        it.message?.checkOrThrow()
        success = true
      }
      // The elvis operator throws only when success is still null, and the response code picks
      // which exception is thrown.
      success ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
    }
  }

  /**
   * Follows the same true-or-throw pattern as isCardOpen, but sends the request to
   * disablePreviousWindow.
   */
  override suspend fun isEvaluationDone(groupId: Int, documentNumber: String): Boolean {
    return performRequest {
      val response = api.disablePreviousWindow(ReminderGroupRequest(
        grupoId = groupId, numeroDocumento = documentNumber
        )
      )
      var success: Boolean? = null
      if (response.isSuccessful) response.body()?.let {
        it.message?.checkOrThrow()
        success = true
      }
      success ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
    }
  }

  /**
   * Non-401 failures here throw GeneralSecurityException instead of GenericException. For example,
   * a 500 response is not successful and its code is not 401, so it ends in
   * GeneralSecurityException.
   */
  override suspend fun closeCard(
    groupId: Int,
    documentNumber: String
  ): CloseCard {
    return performRequest {
      val response = api.closeEvaluation(ReminderGroupRequest(
        grupoId = groupId, numeroDocumento = documentNumber
      )
      )
      // Both failure paths throw: an unsuccessful response, or a null body. A payload that is not a
      // CloseCardResponse makes the cast throw ClassCastException.
      if (response.isSuccessful) response.body()?.let {
        (it.payload as CloseCardResponse).toCloseCard()
      } ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        // The nested throw covers a successful response with a null body, and the outer else below
        // covers an unsuccessful response, so every result that is not an entity ends in an
        // exception.
        GeneralSecurityException()
      }
      else throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GeneralSecurityException()
      }
    }
  }

  override suspend fun startEvaluation(
    groupId: Int,
    documentNumber: String
  ): StartEvaluation {
    // The result is a StartEvaluation mapped from the payload by toStartEvaluation.
    return performRequest {
      val response = api.startEvaluation(ReminderGroupRequest(
        grupoId = groupId, numeroDocumento = documentNumber
      )
      )
      // Same contract as closeCard: success needs a successful response, a non-null body and a
      // StartEvaluationResponse payload.
      if (response.isSuccessful) response.body()?.let {
        (it.payload as StartEvaluationResponse).toStartEvaluation()
      } ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GeneralSecurityException()
      }
      else throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GeneralSecurityException()
      }
    }
  }

  override suspend fun getGroups(birthday: Date, gender: String, documentNumber: String): GetGroups {
    return performRequest {
      // The date is sent as two-digit day and month and a four-digit year, separated by slashes,
      // so the 5th of March 1990 becomes "05/03/1990". A new formatter per call means no
      // SimpleDateFormat instance is shared between concurrent calls.
      val birthdayFormatted = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(birthday)
      val response = api.listEvaluationGroups(PatientIdentityRequest(
        fechaNacimiento = birthdayFormatted, genero = gender, numeroDocumento = documentNumber
      )
      )
      // Unlike closeCard, both failure paths here throw GenericException for any code other than
      // 401.
      if (response.isSuccessful) response.body()?.let {
        (it.payload as GetGroupsResponse).toGetGroups()
      } ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
      else throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
    }
  }

  override suspend fun showSelection(
    documentNumber: String,
    acquiredGroups: List<String>
  ): ShowSelection {
    // The list of acquired groups is passed to the request unchanged, so an empty list is sent as
    // it is.
    return performRequest {
      val response = api.validateShowEvaluation(AcquiredGroupsRequest(
        numeroDocumento = documentNumber, gruposAdquiridos = acquiredGroups
      )
      )
      // A payload that is not a ShowSelectionResponse makes the cast throw, and non-401 failures
      // throw GeneralSecurityException.
      if (response.isSuccessful) response.body()?.let {
        (it.payload as ShowSelectionResponse).toShowSelection()
      } ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GeneralSecurityException()
      }
      else throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GeneralSecurityException()
      }
    }
  }

  override suspend fun saveAnswers(documentNumber: String, codes: Array<String>, groupId: Int): Boolean {
    return performRequest {
      // The codes array goes into the request as the same array reference, with no copy or
      // filtering.
      val response = api.generateReminder(GenerateReminderRequest(
        numeroDocumento = documentNumber, codigos = codes, grupoId = groupId
      )
      )
      // Only a failing message throws here. The result otherwise only reflects whether the
      // response succeeded with a body.
      var success: Boolean? = false
      // An unsuccessful response, or a successful one with a null body, leaves success at its
      // initial false, so the method returns false rather than throwing.
      if (response.isSuccessful) response.body()?.let {
        it.message?.checkOrThrow()
        success = true
      }
      success ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
    }
  }

  override suspend fun saveScore(
    groupId: Int, documentNumber: String, questionId: Int,
    value: Double, measureUnit: String
  ): Boolean {
    return performRequest {
      // The value and its unit travel together as one Measurement, so 72.5 with "kg" is sent as
      // Measurement(72.5, "kg") along with the question and group ids.
      val response = api.recordAnswer(ReminderAnswerRequest(
        numeroDocumento = documentNumber, preguntaId = questionId,
        grupoId = groupId, respuesta = Measurement(value, measureUnit)
      )
      )
      // As in isCardOpen, success stays null unless a body arrives, which sends every other
      // outcome to the throw below.
      var success: Boolean? = null
      if (response.isSuccessful) response.body()?.let {
        it.message?.checkOrThrow()
        success = true
      }
      success ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
    }
  }

  override suspend fun confirmSelection(
    documentNumber: String,
    code: String
  ): Boolean {
    // Sends only the document number and code, and returns true or throws, following the
    // isCardOpen pattern.
    return performRequest {
      val response = api.disableReminder(DisableReminderRequest(
        numeroDocumento = documentNumber, codigo = code
      )
      )
      var success: Boolean? = null
      if (response.isSuccessful) response.body()?.let {
        it.message?.checkOrThrow()
        success = true
      }
      success ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
    }
  }

  override suspend fun calculateResult(
    groupId: Int,
    documentNumber: String
  ): CalculateResult {
    // Follows the closeCard pattern: the payload must be a CalculateResultResponse, and non-401
    // failures throw GeneralSecurityException.
    return performRequest {
      val response = api.calculateEvaluationResult(ReminderGroupRequest(
        grupoId = groupId,
        numeroDocumento = documentNumber
      )
      )
      if (response.isSuccessful) response.body()?.let {
        (it.payload as CalculateResultResponse).toCalculateResult()
      } ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GeneralSecurityException()
      }
      else throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GeneralSecurityException()
      }
    }
  }

  override suspend fun isSelectionValid(
    groupId: Int,
    documentNumber: String
  ): Boolean {
    // Sends the request to disablePermanently and returns true or throws, following the isCardOpen
    // pattern.
    return performRequest {
      val response = api.disablePermanently(ReminderGroupRequest(
        grupoId = groupId,
        numeroDocumento = documentNumber
      )
      )
      var success: Boolean? = null
      if (response.isSuccessful) response.body()?.let {
        it.message?.checkOrThrow()
        success = true
      }
      // With a null body or a failed response, 401 becomes UnAuthorizedException and any other
      // code becomes GenericException.
      success ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
    }
  }

}
