package com.seldetra.repository.network.implement

import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import app.insurance.response.InsuranceDetailResponse
import app.insurance.response.ServiceDetailResponse
import app.network.CatalogRemote
import app.network.api.HomeApi
import app.policy2.PolicySummary
import app.policy2.ServiceGroup
import u.a.c.a.c.a.detail.InsuranceDetailRequest
import u.a.c.a.c.a.detail.ServicesDetailRequest
import org.koin.core.inject

/**
 * These calls return non-null models, so a successful response with an empty body cannot yield
 * null and is treated as a failure.
 */
class HomeNetwork: BaseNetwork(),
                          CatalogRemote {
    private val service : HomeApi by inject()

    override suspend fun getCatalogItem(session: String): PolicySummary = performRequest {
        service.getInsuranceDetails(
            InsuranceDetailRequest(
                externalCode = session
            )
        ).run {
            if (isSuccessful) {
                body()?.let {
                    // Without a usable payload, the message's error is thrown
                    (it.payload as? InsuranceDetailResponse)?.toModel()?.let { model -> return@performRequest model }
                    it.message?.getApiExceptionOrNull()?.let { e -> throw e }
                }
            }
            // This is reached on any failing status and on a successful response without a body or usable payload.
            // Only a 401 becomes UnAuthorizedException. Everything else becomes GenericException,
            // including the empty-body case, since its status is not 401.
            throw if (code() == 401) {
                UnAuthorizedException()
            } else GenericException()
        }
    }

    override suspend fun getCatalogList(session: String, groups: List<String>): ServiceGroup = performRequest {
        service.getServicesDetails(
            ServicesDetailRequest(
                externalCode = session,
                groups = groups
            )
        ).run {
            if (isSuccessful) {
                body()?.let {
                    // Without a usable payload, the message's error is thrown
                    (it.payload as? ServiceDetailResponse)?.toModel()?.let { model -> return@performRequest model }
                    it.message?.getApiExceptionOrNull()?.let { e -> throw e }
                }
            }
            throw if (code() == 401) {
                UnAuthorizedException()
            } else GenericException()
        }
    }
}
