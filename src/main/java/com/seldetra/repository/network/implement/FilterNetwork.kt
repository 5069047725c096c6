/*
 * Fetches clinic filter options and consult price ranges from HealthParamsApi and maps them into
 * entity lists, with each request wrapped in BaseNetwork's performRequest. Both methods follow one
 * pattern: an unsuccessful response throws UnAuthorizedException on 401 and GenericException
 * otherwise, and a null body yields an empty list. The user argument is never read.
 */
package com.seldetra.repository.network.implement

import app.network.api.HealthParamsApi
import app.network.FilterRemote
import com.seldetra.entities.ConsultPrice
import com.seldetra.entities.FilterOption
import com.seldetra.entities.User
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.KoinComponent
import org.koin.core.inject

class FilterNetwork : BaseNetwork(), FilterRemote, KoinComponent {

    /**
     * Resolved lazily through Koin, so a HealthParamsApi binding must be registered before the
     * first request.
     */
    private val service: HealthParamsApi by inject()

    override suspend fun listFilterOptions(user: User): List<FilterOption> {
        return performRequest {
            val response = service.listClinicTypes()

            val newList = arrayListOf<FilterOption>()

            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    throw UnAuthorizedException()
                } else {
                    throw GenericException()
                }
            }

            response.body()?.let { body ->
                val remote = body.payload.orEmpty()
                // A missing code becomes 0 and a missing name becomes "--", so no payload entry is
                // dropped.
                newList += remote.map { elem ->
                    FilterOption(code = elem.code ?: 0, name = elem.name ?: "--")
                }
            }

            newList
        }
    }

    override suspend fun listConsultPrices(user: User): List<ConsultPrice> {
        return performRequest {
            val response = service.listClinicPrices()

            val newList = arrayListOf<ConsultPrice>()

            if (!response.isSuccessful) {
                if (response.code() == 401) {
                    throw UnAuthorizedException()
                } else {
                    throw GenericException()
                }
            }

            response.body()?.let { body ->
                val remote = body.payload.orEmpty()
                // Codes are list positions starting at 1, so three items get codes 1, 2 and 3.
                // Only the last item joins its prices with "a" instead of "-", and "Inf" in
                // maxPrice becomes "más".
                newList += remote.mapIndexed { index, elem ->
                    ConsultPrice(
                        code = index + 1,
                        currency = elem.currency ?: "--",
                        minPrice = elem.minPrice ?: "--",
                        maxPrice = elem.maxPrice?.replace("Inf", "más") ?: "--",
                        scale = elem.scale ?: "--",
                        fullName = "${elem.currency ?: "--"} ${elem.minPrice ?: "--"} ${if (index == remote.size - 1) "a" else "-"} ${elem.maxPrice?.replace("Inf", "más") ?: "--"}"
                    )
                }
            }

            newList
        }
    }
}
