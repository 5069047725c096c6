/*
 * Loads suggested products for a person and the store's product list through ProductApi, returning
 * each as a Result. Both methods apply the same checks. A 401 with an empty status message becomes
 * UnAuthorizedException, any other failure becomes NotFoundException, and a null body becomes
 * NetworkException. Each method catches every Exception, including a failed payload cast, and
 * returns it as Result.Error. Only fetchIdentityDocument runs its call through performRequest.
 */
package com.seldetra.repository.network.implement.sales.nbo

import com.seldetra.seldetra_belrodex.ui.widget.eldelix.ProductBanner
import app.data.repository.PersonDocumentRepository
import app.insurance.response.BannerResponse
import app.model.Result
import app.products.api.ProductApi
import app.refund.suggested.SuggestedProductsEntity
import app.store.StoreInsuranceResponse
import com.seldetra.entities.com.seldetra.entities.PersonIdentityDocument
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.repository.network.implement.BaseNetwork
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject
import soat.lead.request.UserRequest

class StoreRepositoryNetwork() : BaseNetwork(), PersonDocumentRepository {
  private val bannerApi by inject<ProductApi>()

  init {
    // The property value is read and discarded here.
    getKoin().getProperty("BASE_URL")
  }

  override suspend fun fetchIdentityDocument(identityDocument: PersonIdentityDocument): Result<SuggestedProductsEntity> {
    // The request is built in the order document type code, document number, extern code.
    val user = UserRequest(
      identityDocument.documentType.code,
      identityDocument.document,
      identityDocument.externCode
    )

    return try {
      val response = performRequest {
        val response = bannerApi.listBanners(user)
        // Example: a 401 whose message is "" throws UnAuthorizedException here.
        if (response.code() == 401){
          if (response.message().isEmpty()){
            throw UnAuthorizedException()
          }
        }
        // Every other non-2xx status, a 401 with a status message too, becomes NotFoundException.
        if (!response.isSuccessful){
          throw NotFoundException()
        }
        // The raw Response is returned from performRequest, so body handling happens after it
        // completes.
        response
      }

      val baseResponse = response.body() ?: throw NetworkException()
      baseResponse.message?.code

      // A payload that is not a BannerResponse throws ClassCastException, which the catch turns
      // into Result.Error.
      val bannerResponse = baseResponse.payload as BannerResponse
      val model = bannerResponse.toModel()
      Result.Success(model)

    } catch (e: Exception) {
      // Exceptions from performRequest, the status checks and the mapping all end up here.
      Result.Error(e)
    }
  }

  override suspend fun fetchDocuments(): Result<List<ProductBanner>?> {
    return try {
      // This call is made directly, not through performRequest, but the same status rules follow.
      val response = bannerApi.listProducts()
      if (response.code() == 401){
        if (response.message().isEmpty()){
          throw UnAuthorizedException()
        }
      }
      if (!response.isSuccessful){
        throw NotFoundException()
      }
      val baseResponse = response.body() ?: throw NetworkException()
      baseResponse.message?.code

      // A payload of another type throws ClassCastException, which is returned as Result.Error
      // below.
      val storeInsuranceResponse = baseResponse.payload as StoreInsuranceResponse
      val products = storeInsuranceResponse.toInsuranceProducts()
      Result.Success(products)
    } catch (e: Exception) {
      Result.Error(e)
    }
  }


}
