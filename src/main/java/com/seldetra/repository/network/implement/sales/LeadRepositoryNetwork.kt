/*
 * Registers a Lead with the sales lead API inside BaseNetwork's performRequest. A non-empty stored
 * user name selects registerLead with the built LeadRequest. An empty name sends the same request
 * through registerLeadLogOff, with headers from an AwsSigV4Client signing of its Gson JSON body.
 * BASE_URL is read from Koin once, when the object is built.
 */
package com.seldetra.repository.network.implement.sales

import app.data.source.DocumentDataSource
import app.renewal.lead.Lead
import app.sales.api.SalesLeadApi
import app.storage.PreferencesStore
import com.google.gson.Gson
import com.seldetra.repository.network.implement.BaseNetwork
import org.koin.core.inject
import soat.lead.request.DataLead
import soat.lead.request.LeadRequest
import util.aws.signing.AwsSigV4Client

class LeadRepositoryNetwork() : BaseNetwork(), DocumentDataSource {
  private val leadApi by inject<SalesLeadApi>()
  /**
   * A missing BASE_URL property yields an empty string, so the signed path is then only the
   * relative segment.
   */
  private val baseUrl: String = getKoin().getProperty("BASE_URL").orEmpty()
  private val tokenService by inject<PreferencesStore>()
  override suspend fun fetchDocument(document : Lead) {
    performRequest {
      val dataLead = DataLead(
        document.name,
        document.fatherLastName,
        document.motherLastName,
        document.dateBirth,
        document.phone,
        document.email,
        document.plan
      )
      val leadRequest = LeadRequest(
        document.documentNumber,
        document.documentType.code,
        document.typeInsurance.code,
        dataLead
      )
      // Example: user name "" takes the signed branch; any non-empty name takes the plain call.
      if (tokenService.loadUserName().isNotEmpty()) {
        leadApi.registerLead(leadRequest)
      }
      else {
        // Without a stored user the lead goes through a SigV4-signed request.
        val url = baseUrl + "app-ventas/leads/log-off/registrar"
        val gson = Gson()
        // This JSON string is what gets signed; the API call below receives leadRequest itself.
        val bodyJson = gson.toJson(leadRequest)
        AwsSigV4Client.signedRequest(
          region = "us-east-1",
          identityPoolId = "us-east-1:IDENTITY_POOL_ID",
          path = url,
          host = "leads-api.example",
          body = bodyJson
        ) {credentials ->
         if (credentials!= null){
           // With null credentials the callback does nothing, so no lead is sent and no error is
           // raised.
           try {
             val headers = mapOf(
               "Authorization" to credentials.authorization,
               "x-amz-date" to credentials.amzDate,
               "x-amz-security-token" to credentials.securityToken
             )
             leadApi.registerLeadLogOff(
               leadRequest,
               headers,
             )
           } catch (ex : Exception){
             // Failures of the signed request are passed on to the caller.
             throw ex
           }
         }
        }
      }
    }
  }

}
