// Stand-in for the Google Places SDK's PlacesClient and its requests and responses (served only at
// 6.x, which dropped what the code calls).
package com.google.android.libraries.places.api.net

import com.google.android.gms.tasks.Task
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place

/**
 * The request builders keep only the query, country and place id: the session token and the
 * requested place fields are ignored, so a fetched Place carries all of its fields, not just those
 * requested as in the SDK.
 */
interface PlacesClient {
    fun findAutocompletePredictions(request: FindAutocompletePredictionsRequest): Task<FindAutocompletePredictionsResponse>

    fun fetchPlace(request: FetchPlaceRequest): Task<FetchPlaceResponse>
}

class FindAutocompletePredictionsRequest private constructor(val query: String, val country: String?) {
    class Builder {
        private var query = ""
        private var country: String? = null

        fun setCountry(country: String?) = apply { this.country = country }

        fun setSessionToken(token: AutocompleteSessionToken?) = this

        fun setQuery(query: String?) = apply { this.query = query ?: "" }

        fun build() = FindAutocompletePredictionsRequest(query, country)
    }

    companion object {
        @JvmStatic
        fun builder() = Builder()
    }
}

class FindAutocompletePredictionsResponse(val autocompletePredictions: List<AutocompletePrediction>)

class FetchPlaceRequest private constructor(val placeId: String) {
    class Builder(private val placeId: String) {
        fun build() = FetchPlaceRequest(placeId)
    }

    companion object {
        @JvmStatic
        fun builder(placeId: String, placeFields: List<Place.Field>) = Builder(placeId)
    }
}

class FetchPlaceResponse(val place: Place)
