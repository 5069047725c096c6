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
 * performRequest, and a 401 code from response.a() always becomes UnAuthorizedException.
 */
class WellnessNetwork : BaseNetwork(), WellnessRemote {

  /**
   * Resolved from Koin on first use. Initialization is not synchronized, so concurrent first
   * access from several threads may resolve it more than once.
   */
  private val api: WellbeingEvaluationApi by lazy(LazyThreadSafetyMode.NONE) { get<WellbeingEvaluationApi>() }

  override suspend fun disableCard(groupId: Int, documentNumber: String): Boolean {
    return performRequest {
      val response = api.disableEvaluation(ReminderGroupRequest(
        reminderGroupId = groupId, documentNumber = documentNumber
        )
      )
      // Starts as false, not null, so when response.b() is false or response.b is null the method
      // returns false and the throw below is not reached.
      var success: Boolean? = false
      if (response.b()) response.b?.let {
        it.message.status
        success = true
      }
      // Only a null success would throw: UnAuthorizedException for 401, otherwise
      // GenericException.
      success ?: throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
    }
  }

  override suspend fun previewWindow(groupId: Int, documentNumber: String): Boolean {
    return performRequest {
      val response = api.disablePreviousWindow(ReminderGroupRequest(
        reminderGroupId = groupId, documentNumber = documentNumber
        )
      )
      var success: Boolean? = false
      if (response.b()) response.b?.let {
        it.message.status
        success = true
      }
      success ?: throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
    }
  }

  override suspend fun closeCard(
    groupId: Int,
    documentNumber: String
  ): CloseCard? {
    return performRequest {
      val response = api.closeEvaluation(ReminderGroupRequest(
        reminderGroupId = groupId, documentNumber = documentNumber
      )
      )
      // Both failure paths throw: response.b() false, or response.b null. A payload that is not a
      // CloseCardResponse makes the cast throw ClassCastException.
      if (response.b()) response.b?.let {
        (it.payload as CloseCardResponse).toCloseCard()
      } ?: throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        // Non-401 failures here raise GeneralSecurityException rather than GenericException, so
        // callers catching one type will not see the other.
        GeneralSecurityException()
      }
      else throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GeneralSecurityException()
      }
    }
  }

  override suspend fun startEvaluation(
    groupId: Int,
    documentNumber: String
  ): StartEvaluation? {
    return performRequest {
      val response = api.startEvaluation(ReminderGroupRequest(
        reminderGroupId = groupId, documentNumber = documentNumber
      )
      )
      // Same contract as closeCard: success needs response.b() true, a non-null response.b and a
      // StartEvaluationResponse payload.
      if (response.b()) response.b?.let {
        (it.payload as StartEvaluationResponse).toStartEvaluation()
      } ?: throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GeneralSecurityException()
      }
      else throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GeneralSecurityException()
      }
    }
  }

  override suspend fun loadWellnessGroup(birthday: Date, gender: String, documentNumber: String): GetGroups? {
    return performRequest {
      // A new formatter on each call, since SimpleDateFormat is not thread-safe. For example, 5
      // March 1990 becomes "05/03/1990".
      val birthdayFormatted = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(birthday)
      val response = api.listEvaluationGroups(PatientIdentityRequest(
        birthdate = birthdayFormatted, gender = gender, documentNumber = documentNumber
      )
      )
      // Unlike the evaluation calls, non-401 failures here throw GenericException.
      if (response.b()) response.b?.let {
        (it.payload as GetGroupsResponse).toGetGroups()
      } ?: throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
      else throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
    }
  }

  override suspend fun validateShow(
    documentNumber: String,
    acquiredGroups: List<String>
  ): ShowSelection? {
    return performRequest {
      val response = api.validateShowEvaluation(AcquiredGroupsRequest(
        documentNumber = documentNumber, acquiredGroups = acquiredGroups
      )
      )
      // The payload must be a ShowSelectionResponse, or the cast throws. Non-401 failures throw
      // GeneralSecurityException.
      if (response.b()) response.b?.let {
        (it.payload as ShowSelectionResponse).toShowSelection()
      } ?: throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GeneralSecurityException()
      }
      else throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GeneralSecurityException()
      }
    }
  }

  override suspend fun generateReminder(documentNumber: String, codes: Array<String>, groupId: Int): Boolean {
    return performRequest {
      val response = api.generateReminder(GenerateReminderRequest(
        documentNumber = documentNumber, codes = codes, reminderGroupId = groupId
      )
      )
      // The value read from it.message.status is discarded. The result only reflects whether
      // response.b() was true and response.b non-null.
      var success: Boolean? = false
      if (response.b()) response.b?.let {
        it.message.status
        success = true
      }
      success ?: throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
    }
  }

  override suspend fun recordAnswer(
    groupId: Int, documentNumber: String, questionId: Int,
    value: Double, measureUnit: String
  ): Boolean {
    return performRequest {
      val response = api.recordAnswer(ReminderAnswerRequest(
        documentNumber = documentNumber, questionId = questionId,
        reminderGroupId = groupId, measurement = Measurement(value, measureUnit)
      )
      )
      // The answer is sent as Measurement(value, measureUnit), so the unit always travels with the
      // number.
      var success: Boolean? = false
      if (response.b()) response.b?.let {
        it.message.status
        success = true
      }
      success ?: throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
    }
  }

  override suspend fun disableReminder(
    documentNumber: String,
    code: String
  ): Boolean {
    return performRequest {
      val response = api.disableReminder(DisableReminderRequest(
        documentNumber = documentNumber, code = code
      )
      )
      var success: Boolean? = false
      if (response.b()) response.b?.let {
        it.message.status
        success = true
      }
      success ?: throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
    }
  }

  override suspend fun calculateResult(
    groupId: Int,
    documentNumber: String
  ): CalculateResult? {
    return performRequest {
      val response = api.calculateEvaluationResult(ReminderGroupRequest(
        reminderGroupId = groupId,
        documentNumber = documentNumber
      )
      )
      // The payload must be a CalculateResultResponse. Non-401 failures throw
      // GeneralSecurityException.
      if (response.b()) response.b?.let {
        (it.payload as CalculateResultResponse).toCalculateResult()
      } ?: throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GeneralSecurityException()
      }
      else throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GeneralSecurityException()
      }
    }
  }

  override suspend fun permanentlyDisableCard(
    groupId: Int,
    documentNumber: String
  ): Boolean {
    return performRequest {
      val response = api.disablePermanently(ReminderGroupRequest(
        reminderGroupId = groupId,
        documentNumber = documentNumber
      )
      )
      var success: Boolean? = false
      if (response.b()) response.b?.let {
        it.message.status
        success = true
      }
      success ?: throw if (response.a() == 401) {
        UnAuthorizedException()
      } else {
        GenericException()
      }
    }
  }

}
