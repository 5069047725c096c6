package com.seldetra.repository.network.implement

import com.seldetra.entities.Profile
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.repository.network.exceptions.UserNotFoundException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject
import retrofit2.Response
import app.network.api.AppApi
import app.request.AccountRequest
import app.request.ProfileRequest
import app.response.BaseResponse
import app.response.ProfileResponse
import app.network.ProfileRemote

/**
 * Each call runs inside performRequest and turns HTTP failures into domain exceptions; a 401
 * always becomes UnAuthorizedException.
 */
class ProfileNetwork : BaseNetwork(), ProfileRemote {

  private val profileService: AppApi by inject() //Koin Injection

  override suspend fun logout(user: User): Boolean {
    return performRequest {
      val response: Response<BaseResponse<Any>> = profileService.logout(AccountRequest(
        documentNumber = user.document
      ))

      // A successful response with no body yields false rather than an exception. Any non-success
      // code throws here: 401 as UnAuthorizedException, others as GenericException.
      val loggedOut: Boolean? = if (response.isSuccessful) {
        response.body()?.let {
          it.message.log()
          true
        } ?: false
      } else throw if (response.code() == 401) {
        UnAuthorizedException()
      } else GenericException()

      return@performRequest loggedOut ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else UserNotFoundException()
    }
  }

  override suspend fun saveProfile(user: User, profile: Profile): Profile {
    return performRequest {
      // The last name is sent as lastName and motherLastName joined by one space, e.g. "Perez" and
      // "Diaz" become "Perez Diaz".
      val response: Response<BaseResponse<ProfileResponse>> = profileService.updateProfile(
        ProfileRequest(
          documentNumber = user.code,
          saveData = true,
          validateCoverageDate = false,

          name = profile.name,
          lastname = "${profile.lastName} ${profile.motherLastName}",
          countryOfBirth = profile.department.countryCode,
          userId = profile.department.baseId,
          state = profile.province.baseId,
          city = profile.district.baseId,
          streetAddress = profile.address,
          stateName = profile.province.name,
          cityName = profile.district.name,

          addressTypeCode = profile.typeVia.code,
          codeEmail = profile.codeEmail,
          email = profile.email,
          codePhone = profile.codePhone,
          phoneBirth = profile.phone,
          codeTelephone = profile.codeTelephone,
          telephoneBirth = profile.phone,
          codeAddress = profile.codeAddress
        )
      )

      // A failed response and an empty body both reach the throw. A 401 maps to
      // UnAuthorizedException, anything else to UserNotFoundException.
      return@performRequest (if (response.isSuccessful) {
        response.body()?.let {
          it.message.log()
          it.payload.toProfile()
        }
      } else {
        null
      }) ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else UserNotFoundException()
    }
  }

  override suspend fun fetchProfile(user: User): Profile? {

    return performRequest {
      val response: Response<BaseResponse<ProfileResponse>> = profileService.fetchProfile(
        AccountRequest(
          documentType = user.documentType.code,
          documentNumber = user.document
        )
      )

      // Despite the nullable return type, this block never returns null. A missing profile throws
      // instead.
      return@performRequest (if (response.isSuccessful) {
        response.body()?.let {
          it.message.log()
          it.payload.toProfile()
        }
      } else {
        null
      }) ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else UserNotFoundException()
    }
  }

}
