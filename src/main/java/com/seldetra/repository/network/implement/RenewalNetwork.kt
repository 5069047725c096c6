/*
 * Implements the renewal side of ProductRemote by turning Product, User and RenewalDetail values
 * into request objects for RenewalApi or for InsuranceDataRemote.saveInsuranceData. Calls to
 * RenewalApi run inside performRequest. A 401 with an empty message becomes UnAuthorizedException,
 * and any other failure becomes GenericException. The shared state is the string kept in
 * EncryptedStore under cacheKey: fetchDetailById writes it and loadMessage returns it, so
 * loadMessage gives the last id stored. createPolicy and purchaseProduct check no response; they
 * pass a fixed tag and the request to the notifier.
 */
package com.seldetra.repository.network.implement

import app.security.EncryptedStore
import app.network.api.RenewalApi
import soat.policy.request.ClientPolicyRequest
import soat.policy.request.PolicyCertificate
import soat.policy.request.PolicyHolder
import soat.policy.request.PolicyProduct
import soat.policy.request.ProductPolicyDetail
import app.policy.PolicyResponse
import app.renewal.detail.RenewalDetail
import app.network.InsuranceDataRemote
import app.network.ProductRemote
import com.seldetra.entities.Product
import com.seldetra.entities.TypeInsurance
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject

class RenewalNetwork : BaseNetwork(), ProductRemote {

    private val service by inject<RenewalApi>()
    private val notifier by inject<InsuranceDataRemote>()
    private val cache by inject<EncryptedStore>()
    /**
     * Key shared by fetchDetailById and loadMessage; both must use the same value for the stored
     * id to be read back.
     */
    private val cacheKey = "last_renewal"

    /**
     * Makes no network call: it only stores the id under cacheKey, which loadMessage reads
     * back.
     */
    override suspend fun fetchDetailById(id: String) {
        cache.putString(cacheKey,id)
    }

    override suspend fun createPolicy(product: Product, user: User) {
        val data = PolicyHolder(
            user.documentType.code,
            user.document,
            product.policyNumber,
            user.email,
            user.phone
        )
        // Sends the holder data with no insurance type under a fixed tag; nothing here inspects
        // the outcome.
        notifier.saveInsuranceData("RNV_APP_ASESORIA", insurance = null, request = data)
    }

    override suspend fun updateProduct(product: Product, user: User) {
        performRequest {
            val data =
                ProductPolicyDetail(
                    product.code,
                    product.name,
                    product.policyNumber,
                    user.email,
                    user.phone,
                    product.minAge.toString(),
                    product.idPolicy,
                    user.document
                )
            val response = service.applyAmiRenewal(data)
            when {
                // Only a 401 with an empty status message becomes UnAuthorizedException; a 401
                // with a non-empty message falls to the next branch and becomes GenericException.
                response.code() == 401 && response.message().isEmpty() -> throw UnAuthorizedException()
                !response.isSuccessful -> throw GenericException()
            }
        }
    }

    override suspend fun loadMessage(): String = cache.getString(cacheKey)

    override suspend fun getQuote(product : Product): RenewalDetail = performRequest {

        // minAge is sent in its string form, so 18 is sent as "18".
        val data = PolicyCertificate(product.code, product.policyNumber, product.minAge.toString())
        val response = service.getRenewalDetail(data)

        // Yields a RenewalDetail only for a successful response whose body and payload are both
        // non-null; every other case gives null, which the elvis turns into GenericException.
        when {
            response.code() == 401 && response.message().isEmpty() -> throw UnAuthorizedException()
            response.isSuccessful -> {
                response.body()?.payload?.toPolicy()
            }
            else -> null
        } ?: throw GenericException()
    }

    override suspend fun activateProduct(product: Product, user: User) {
        performRequest {
            val data =
                ProductPolicyDetail(
                    product.code,
                    product.name,
                    product.policyNumber,
                    user.email,
                    user.phone,
                    product.minAge.toString(),
                    product.idPolicy,
                    user.document
                )
            // Same request shape and error mapping as updateProduct, but sent to applyRenewalV2.
            val response = service.applyRenewalV2(data)
            when {
                response.code() == 401 && response.message().isEmpty() -> throw UnAuthorizedException()
                !response.isSuccessful -> throw GenericException()
            }
        }
    }

    override suspend fun cancelProduct(product: Product, user: User) {
        performRequest {
            // Cancelling sends a smaller request with no email, phone or minimum age.
            val data =
                PolicyProduct(product.policyNumber, product.code, product.name, user.document)
            val response = service.refreshRenewalPolicy(data)
            when {
                response.code() == 401 && response.message().isEmpty() -> throw UnAuthorizedException()
                !response.isSuccessful -> throw GenericException()
            }
        }
    }

    override suspend fun purchaseProduct(data: RenewalDetail, user : User, insurance: TypeInsurance) {
        val request = ClientPolicyRequest(
            ClientPolicyRequest.Client(user.name + " " + user.lastName + " " + user.lastMotherName, user.document),
            data.startDate,
            data.endDate
        )
        notifier.saveInsuranceData("RNV_APP_CONFIRMACION", insurance = insurance, request = request)
    }
}
