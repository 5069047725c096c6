/*
 * Loads vehicle data from the injected VehicleQuoteApi and maps payloads to VehicleSoat and its
 * VehicleFeature lists. Every method runs inside performRequest and keeps one order. It calls the
 * service, throws UnAuthorizedException for a 401 with an empty status message, and maps the body
 * of a successful response. It throws NotFoundException when nothing was mapped. getFeatures,
 * mergeFeatures and filterFeatures send the same request type and differ only in which
 * VehicleSettings slots carry a feature.
 */
package com.seldetra.repository.network.implement

import app.data.assistance.toGenericFeature
import app.data.assistance.toVehicleFeatureList
import app.network.VehicleSoatRemote
import app.network.api.VehicleQuoteApi
import app.request.GenericFeature
import app.request.VehicleInfoRequest
import app.request.VehiclePlateRequest
import app.request.VehicleSettings
import com.seldetra.entities.soat.VehicleSoat
import com.seldetra.repository.network.exceptions.NotFoundException
import com.seldetra.usecases.util.UnAuthorizedException
import org.koin.core.inject

class VehicleNetwork : BaseNetwork(), VehicleSoatRemote {

    private val vehicleService by inject<VehicleQuoteApi>()

    override suspend fun fetchVehicleSoat(type: String, policeNumber: String, userCode: String): VehicleSoat = performRequest {
        val response = vehicleService.fetchVehicleFeatures(VehiclePlateRequest(type, userCode, policeNumber))

        var value: VehicleSoat? = null

        // A 401 with a non-empty status message is not caught here; the response is unsuccessful,
        // so value stays null and NotFoundException is thrown instead.
        if (response.code() == 401 && response.message().isEmpty()) {
            throw UnAuthorizedException()
        }

        if (response.isSuccessful) {
            val body = response.body()

            if (body != null) {
                // Any message code other than 20001, including a missing message, passes true to
                // toVehicleSoat; code 20001 gives toVehicleSoat(false).
                val isSuccessful = body.message?.code == 20001

                value = body.payload!!.toVehicleSoat(!isSuccessful)
            }
        }

        // value is null only when the response failed or had no body.
        value ?: throw NotFoundException()
    }

    override suspend fun getFeatures(): List<VehicleSoat.VehicleFeature> = performRequest {
        val emptyFeature = GenericFeature("","")
        // Both slots are blank here, unlike mergeFeatures and filterFeatures.
        val request = VehicleInfoRequest(VehicleSettings(emptyFeature, emptyFeature))

        val response = vehicleService.fetchVehicleData(request)

        var value: List<VehicleSoat.VehicleFeature> = arrayListOf()

        if (response.code() == 401 && response.message().isEmpty()) {
            throw UnAuthorizedException()
        }

        if (response.isSuccessful) {
            val body = response.body()

            if (body != null) {
                value = body.payload.orEmpty().toVehicleFeatureList()
            }
        }

        // ifEmpty returns the list when it has items and otherwise throws, so an empty payload and
        // a failed response both end as NotFoundException.
        value.ifEmpty {
            throw NotFoundException()
        }
    }

    override suspend fun listVehicleFeatures(): List<VehicleSoat.VehicleFeature> = performRequest {
        val response = vehicleService.listVehicleUsages()

        var value: List<VehicleSoat.VehicleFeature>? = null

        if (response.code() == 401 && response.message().isEmpty()) {
            throw UnAuthorizedException()
        }

        if (response.isSuccessful) {
            val body = response.body()

            if (body != null) {
                // An empty payload gives an empty list here rather than NotFoundException; only a
                // failed response or missing body leaves value null.
                value = body.payload.orEmpty().map {
                    it.toFeature()
                }
            }
        }

        value ?: throw NotFoundException()
    }

    override suspend fun mergeFeatures(
        sourceFeature: VehicleSoat.VehicleFeature, targetFeature: VehicleSoat.VehicleFeature,
    ): List<VehicleSoat.VehicleFeature> = performRequest {
        // The source feature fills the first slot and the target the second.
        val request = VehicleInfoRequest(
            VehicleSettings(
                sourceFeature.toGenericFeature(),
                targetFeature.toGenericFeature()
            )
        )

        val response = vehicleService.fetchVehicleData(request)

        var value: List<VehicleSoat.VehicleFeature> = arrayListOf()

        if (response.code() == 401 && response.message().isEmpty()) {
            throw UnAuthorizedException()
        }

        if (response.isSuccessful) {
            val body = response.body()

            if (body != null) {
                value = body.payload.orEmpty().toVehicleFeatureList()
            }
        }

        value.ifEmpty {
            throw NotFoundException()
        }
    }

    override suspend fun filterFeatures(sourceFeature: VehicleSoat.VehicleFeature): List<VehicleSoat.VehicleFeature> = performRequest {
        val emptyFeature = GenericFeature("","")
        // Only the first slot carries a feature; the second is blank.
        val request = VehicleInfoRequest(VehicleSettings(
            sourceFeature.toGenericFeature(), emptyFeature
        ))

        val response = vehicleService.fetchVehicleData(request)

        // Starts empty, so a failed call falls through to the ifEmpty throw below.
        var value: List<VehicleSoat.VehicleFeature> = arrayListOf()

        if (response.code() == 401 && response.message().isEmpty()) {
            throw UnAuthorizedException()
        }

        if (response.isSuccessful) {
            val body = response.body()

            if (body != null) {
                value = body.payload.orEmpty().toVehicleFeatureList()
            }
        }

        value.ifEmpty {
            throw NotFoundException()
        }
    }
}
