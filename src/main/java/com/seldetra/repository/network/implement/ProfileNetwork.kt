/*
 * Implements ProfileRemote on top of the injected AppApi, turning each Retrofit response into a
 * domain result or an exception. Each method builds a request from the User, and from the Profile
 * when updating. It calls one endpoint inside performRequest, then checks the HTTP status, the
 * body and its message, in that order. A 401 status maps to UnAuthorizedException, and other
 * failures map to GenericException or UserNotFoundException depending on the method. Profiles come
 * back by converting the response payload with toProfile.
 */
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

class ProfileNetwork : BaseNetwork(), ProfileRemote {

  /**
   * Koin resolves this lazily on first use, so a module providing AppApi must be loaded before any
   * request runs.
   */
  private val profileService: AppApi by inject() //Koin Injection

  /**
   * Sends only the document number to the logout endpoint. A successful response with a body
   * yields true once its message check passes, and a successful response with no body yields
   * false.
   */
  override suspend fun isProfileComplete(user: User): Boolean {
    return performRequest {
      val response: Response<BaseResponse<Any>> = profileService.logout(AccountRequest(
        documentNumber = user.document
      ))

      val loggedOut: Boolean? = if (response.isSuccessful) {
        response.body()?.let {
          it.message?.checkOrThrow()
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

  /**
   * checkDataProtection is always sent as true and checkCommercialCommunications as false,
   * whatever the profile holds. Location codes come from getBaseId on the department, province and
   * district.
   */
  override suspend fun updateProfile(user: User, profile: Profile): Profile {
    return performRequest {
      // The last name is sent as lastName and lastMotherName joined by one space, e.g. "Perez" and
      // "Diaz" become "Perez Diaz".
      val response: Response<BaseResponse<ProfileResponse>> = profileService.updateProfile(
        ProfileRequest(
          externalCode = user.code,
          checkDataProtection = true,
          checkCommercialCommunications = false,

          name = profile.name,
          lastName = "${profile.lastName} ${profile.lastMotherName}",
          codeCountry = profile.department.countryCode,
          codeDepartment = profile.department.getBaseId(),
          codeProvince = profile.province.getBaseId(),
          codeDistrict = profile.district.getBaseId(),
          address = profile.address,
          nameProvince = profile.province.name,
          nameDistrict = profile.district.name,

          typeVia = profile.typeVia.code,
          codeMail = profile.codeEmail,
          email = profile.email,
          codePhone = profile.codePhone,
          phone = profile.phone,
          codeTelephone = profile.codeTelephone,
          telephone = profile.phone,
          codeAddress = profile.codeAddress
        )
      )

      // A result needs a 2xx status, a body, a passing message check and a non-null payload.
      // Otherwise the status picks the error: a 200 with a null payload throws
      // UserNotFoundException, and a 401 throws UnAuthorizedException.
      return@performRequest (if (response.isSuccessful) {
        response.body()?.let {
          it.message?.checkOrThrow()
          it.payload?.toProfile()
        }
      } else {
        null
      }) ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else UserNotFoundException()
    }
  }

  /**
   * Identifies the user by document type code and number. Although the return type is nullable,
   * the lambda either yields a converted Profile or throws.
   */
  override suspend fun fetchProfile(user: User): Profile? {

    return performRequest {
      val response: Response<BaseResponse<ProfileResponse>> = profileService.fetchProfile(
        AccountRequest(
          documentType = user.documentType.code,
          documentNumber = user.document
        )
      )

      return@performRequest (if (response.isSuccessful) {
        response.body()?.let {
          it.message?.checkOrThrow()
          it.payload?.toProfile()
        }
      } else {
        null
      }) ?: throw if (response.code() == 401) {
        UnAuthorizedException()
      } else UserNotFoundException()
    }
  }

}
