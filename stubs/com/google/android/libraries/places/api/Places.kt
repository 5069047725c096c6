// Stand-in for the Google Places SDK's Places (served only at 6.x, which dropped what the code calls):
// the client it creates answers autocomplete and place requests from a small list of places that
// the stand-in holds, matched on the query.
package com.google.android.libraries.places.api

import android.content.Context
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient

/**
 * Unlike the SDK's client, which queries the Places service, this client answers locally from five
 * fixed places in and around Lima, and the API key given to initialize is never used.
 */
object Places {
    private var initialized = false

    private val places = listOf(
        Place("lima-plaza-mayor", "Plaza Mayor de Lima", "Jirón de la Unión 300, Cercado de Lima, Lima, Perú", LatLng(-12.0464, -77.0300), "PE"),
        Place("lima-parque-kennedy", "Parque Kennedy", "Av. José Larco, Miraflores, Lima, Perú", LatLng(-12.1211, -77.0297), "PE"),
        Place("lima-larcomar", "Larcomar", "Malecón de la Reserva 610, Miraflores, Lima, Perú", LatLng(-12.1318, -77.0302), "PE"),
        Place("lima-jockey-plaza", "Jockey Plaza", "Av. Javier Prado Este 4200, Santiago de Surco, Lima, Perú", LatLng(-12.0855, -76.9770), "PE"),
        Place("callao-aeropuerto", "Aeropuerto Internacional Jorge Chávez", "Av. Elmer Faucett s/n, Callao, Perú", LatLng(-12.0219, -77.1143), "PE")
    )

    @JvmStatic
    fun initialize(context: Context, apiKey: String) {
        initialized = true
    }

    @JvmStatic
    fun createClient(context: Context): PlacesClient {
        check(initialized) { "Places must be initialized first." }
        return object : PlacesClient {
            override fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse> {
                val query = request.query.trim()
                // A place matches when the trimmed query is a case-insensitive substring of its
                // name or address and, if a country was set, its country code equals it; a blank
                // query matches nothing.
                val found = places.filter {
                    query.isNotEmpty() && (request.country == null || it.country == request.country) &&
                        (it.name.contains(query, true) || it.address.contains(query, true))
                }
                return Tasks.forResult(FindAutocompletePredictionsResponse(found.map { AutocompletePrediction(it, query) }))
            }

            override fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse> {
                val place = places.firstOrNull { it.id == request.placeId }
                    ?: return Tasks.forException(IllegalArgumentException("No place with id ${request.placeId}"))
                return Tasks.forResult(FetchPlaceResponse(place))
            }
        }
    }
}
