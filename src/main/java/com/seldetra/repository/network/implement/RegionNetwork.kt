/*
 * Loads the region hierarchy and the road types from two Koin-injected APIs and maps them to
 * domain entities. fetchRegions picks its endpoint by flow: "filter" calls listRegions, and any
 * other value calls listRegionsByProfile with the profile flag. It flattens departments, provinces
 * and districts into one list in depth-first order. Children are tied to their parents through
 * keys built from codes and the flow. Both methods turn a 401 into UnAuthorizedException and any
 * other non-2xx status into GenericException, and they return an empty list when the body is
 * missing.
 */
package com.seldetra.repository.network.implement

import app.network.RegionRemote
import app.network.api.HealthParamsApi
import app.network.api.RoadTypeApi
import app.request.LoadRegionsRequest
import app.response.BaseResponse
import app.response.DepartmentResponse
import app.response.DistrictResponse
import app.response.ProvinceResponse
import app.response.ViaResponse
import com.seldetra.entities.Region
import com.seldetra.entities.Via
import com.seldetra.repository.network.exceptions.GenericException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.KoinComponent
import org.koin.core.inject

class RegionNetwork : BaseNetwork(), RegionRemote, KoinComponent {

    private val regionService: HealthParamsApi by inject()

    private val viaService: RoadTypeApi by inject()

    override suspend fun fetchRegions(flow: String, profile: Boolean): List<Region> {
        return performRequest {
            // For example, flow "filter" ignores profile entirely.
            val response = if(flow != "filter") {
                regionService.listRegionsByProfile(LoadRegionsRequest(profile))
            } else regionService.listRegions()
            val regionList = ArrayList<Region>()
            if (!response.isSuccessful) {
                throw if (response.code() == 401) UnAuthorizedException() else GenericException()
            }
            response.body()?.let {
                // The payload is cast to a non-null list, so a successful body must carry
                // department entries.
                val list = (it as BaseResponse<List<DepartmentResponse>>).payload as List<DepartmentResponse>
                val regionsResponse = ArrayList<Region>()
                for (region: DepartmentResponse in list) {
                    regionsResponse.add(region.toRegion(flow))
                    // Parent key shared by the provinces of this department
                    val provinceCode = "${region.code ?: "0"}-D-$flow"

                    // A department with null provinces is still emitted, just without children. A
                    // null countryCode becomes "" for every province and district under it.
                    val provinces = region.provinces ?: ArrayList()
                    val countryCode = region.countryCode ?: ""
                    val provinceList = ArrayList<Region>()

                    for (province: ProvinceResponse in provinces) {
                        // Each province is added before its districts. The result reads D1, P1,
                        // P1's districts, P2, P2's districts, then D2 and so on.
                        provinceList.add(province.toRegion(provinceCode, countryCode))
                        // Parent key shared by the districts of this province
                        val districtsParent = "${province.code ?: "0"}-P-$provinceCode"
                        // Null district entries are skipped instead of mapped.
                        val districts = province.districts.filterNotNull()
                        val districtList = ArrayList<Region>()
                        for (district: DistrictResponse in districts)
                            districtList.add(district.toRegion(districtsParent, countryCode))
                        provinceList.addAll(districtList)
                    }
                    regionsResponse.addAll(provinceList)
                }
                regionList.addAll(regionsResponse)
            }
            regionList
        }
    }

    override suspend fun fetchVias(): List<Via> {
        return performRequest {
            val response = viaService.getRoadTypes()
            val viaList = ArrayList<Via>()
            if (!response.isSuccessful) {
                throw if (response.code() == 401) UnAuthorizedException() else GenericException()
            }
            // A missing body yields an empty list rather than an error.
            response.body()?.let {
                val vias = (it as BaseResponse<List<ViaResponse>>).payload as List<ViaResponse>
                val viaResponse = ArrayList<Via>()
                for (via: ViaResponse in vias) {
                    viaResponse.add(via.toVia())
                }
                viaList.addAll(viaResponse)
            }
            viaList
        }
    }
}
