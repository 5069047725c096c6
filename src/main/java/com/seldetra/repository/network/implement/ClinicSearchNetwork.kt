/*
 * Runs a paged clinic search by turning the keyword and the chosen Filter into a single query
 * string and sending it, with paging, sort order, radius and coordinates, in a ClinicRequest to
 * HealthParamsApi. The call runs inside performRequest. A successful body is checked with
 * checkOrThrow and its payload is split into the clinic list and its Pagination. Status 401
 * becomes UnAuthorizedException and any other failure becomes GenericException.
 */
package com.seldetra.repository.network.implement

import app.network.api.HealthParamsApi
import app.request.ClinicRequest
import app.model.Pagination
import app.network.ClinicRemote
import com.seldetra.entities.Clinic
import com.seldetra.entities.Filter
import com.seldetra.entities.Location
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject

internal class ClinicSearchNetwork : ClinicRemote, BaseNetwork() {

    private val clinicApi by inject<HealthParamsApi>()

    override suspend fun runSearch(
        keyword: String?,
        externalCode: String,
        order: Int,
        page: Int,
        location: Location,
        filter: Filter,
        sizePage: Int,
        radioNumber: Int?,
        radioUnit: String?,
        fetchRemote: Boolean
    ): Pair<List<Clinic>, Pagination> {
        return performRequest {
            // A null keyword is treated as empty, so no keyword part is added to the query.
            val queryString = keyword ?: ""
            // Parts are chained with "&". Setting includeStores drops every ubigeo part. Health
            // center codes and price scales are each joined with commas. For example, keyword
            // "abc", a department whose getBaseId() gives 15 and centers with codes 2 and 3 give
            // "clinica[keyword]=abc&ubigeo[codigoDepartamento]=15&tipo[codigoTipoProveedor]=2,3".
            val params = if(filter.department != null || filter.province != null || filter.district != null || filter.healthCenters.isNotEmpty() || filter.clinicPrices.isNotEmpty()) {
                (if (queryString.isNotEmpty()) "clinica[keyword]=$queryString" else "") +
                        (if (queryString.isEmpty()) "" else "&") +
                        // A selected department leaves out the province and district parts
                        (if (filter.department != null && !filter.includeStores) {
                            "ubigeo[codigoDepartamento]=${filter.department?.getBaseId()}"
                        } else {
                            (if (filter.province != null && !filter.includeStores) "&ubigeo[codigoProvincia]=${filter.province?.getBaseId()}" else "") +
                                    (if (filter.district != null && !filter.includeStores) "&ubigeo[codigoDistrito]=${filter.district?.getBaseId()}" else "")
                        }) +
                        (if (filter.healthCenters.isNotEmpty()) "&tipo[codigoTipoProveedor]=${
                            filter.healthCenters.fold("") { acc, center ->
                                acc.plus(if (acc.isEmpty()) "${center.code}" else ",${center.code}")
                            }
                        }" else "") +
                        (if (filter.clinicPrices.isNotEmpty()) "&precio[escala]=${
                            filter.clinicPrices.fold("") { acc, clinicPrice ->
                                acc.plus(if (acc.isEmpty()) "${clinicPrice.scale}" else ",${clinicPrice.scale}")
                            }
                        }" else "")
            } else {
                // With no location, center or price filter set, only the keyword is sent, or an
                // empty string when there is none.
                if(queryString.isNotEmpty()) "clinica[keyword]=$queryString" else ""
            }

            // Real coordinates are sent only when stores are included or a remote fetch is asked
            // for. Otherwise latitude and longitude both go out as 0.0.
            val clinicLatitude = if(filter.includeStores || fetchRemote) {
                location.latitude
            } else {
                0.0
            }

            val clinicLongitude = if(filter.includeStores || fetchRemote) {
                location.longitude
            } else {
                0.0
            }

            // fetchRemote is sent as newArea, so the same flag decides both the coordinates and
            // the request's area mode.
            val response = clinicApi.searchClinics(
                ClinicRequest(
                    externalCode = externalCode,
                    filter = params,
                    radioNumber = radioNumber,
                    radioUnit = radioUnit,
                    page = page,
                    order = order,
                    sizePage = sizePage,
                    newArea = fetchRemote,
                    latitude = clinicLatitude,
                    longitude = clinicLongitude
                )
            )

            if (response.isSuccessful && response.body() != null) {
                // An answer other than success (10204 when nothing matches) reaches the view model as its ApiException.
                response.body()!!.message?.checkOrThrow()
                // The non-null assertions mean a successful body that has no payload throws
                // instead of returning an empty result.
                return@performRequest response.body()!!.payload!!.toClinicsAndPage()
            } else {
                if (response.code() == 401) {
                    throw UnAuthorizedException()
                } else {
                    throw GenericException()
                }
            }
        }
    }
}
