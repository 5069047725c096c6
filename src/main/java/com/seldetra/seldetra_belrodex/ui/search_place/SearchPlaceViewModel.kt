/*
 * Drives a place search screen backed by the Google Places SDK. The init block creates the Places
 * client, and every later call depends on it. onSearchPlace publishes autocomplete predictions,
 * limited to Peru, to predictions as PlaceViewObjects with zeroed coordinates. onSelectedPlace
 * then fetches the chosen place's coordinates and publishes the item to selectedPlace. Failures go
 * to the errors and exceptions streams inherited from BaseViewModel, and the ObservableFields hold
 * the search box text, label and icon state for data binding.
 */
package com.seldetra.seldetra_belrodex.ui.search_place

import android.content.Context
import android.graphics.Typeface
import android.text.style.StyleSpan
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place as GooglePlace
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.seldetra.entities.Location
import com.seldetra.entities.Place
import com.seldetra.repository.network.exceptions.NetworkException
import com.seldetra.seldetra_belrodex.R
import com.seldetra.seldetra_belrodex.ui.BaseViewModel
import app.res.ids.highlightKeywords
import app.ui.searchplace.QueryChangeCallback
import app.ui.util.ConsumableEvent
import app.ui.viewobject.PlaceViewObject
import org.koin.core.KoinComponent
import org.koin.core.inject

class SearchPlaceViewModel : BaseViewModel(), KoinComponent {

    val context: Context by inject()

    val resultEvent = MutableLiveData<ConsumableEvent<Unit>>()
    val placesClient = MutableLiveData<PlacesClient>()
    val predictions = MutableLiveData<List<PlaceViewObject>>()
    val selectedPlace = MutableLiveData<PlaceViewObject>()
    val mutableQuery = MutableLiveData<ConsumableEvent<String>>()
    val query: LiveData<ConsumableEvent<String>> = mutableQuery

    /**
     * Lazy, so the field and its QueryChangeCallback are created on first access, and the callback
     * is registered exactly once.
     */
    val queryObserver by lazy {
        ObservableField("").apply {
            addOnPropertyChangedCallback(QueryChangeCallback(this@SearchPlaceViewModel))
        }
    }
    /**
     * The starting label and the "SEARCH_TEXT" drawable match the inactive branch of
     * setCurrentLocationSearch.
     */
    val searchTypeObserver by lazy { ObservableField(context.getString(R.string.search_place_location_map)) }
    val searchTypeDrawable by lazy { ObservableField("SEARCH_TEXT") }
    val hasIconSearchLocation by lazy { ObservableField(true) }

    /**
     * Runs when the view model is constructed, before any search call. Because later calls use
     * placesClient.value?., they do nothing if the value is null.
     */
    init {
        Places.initialize(context, context.getString(R.string.google_maps_api_key))
        placesClient.value = Places.createClient(context)
    }
    fun setCurrentLocationSearch(isActive: Boolean) {
        if (isActive) {
            searchTypeDrawable.set("CURRENT_LOCATION_SEARCH")
            searchTypeObserver.set(context.getString(R.string.use_my_current_location))
        } else {
            searchTypeDrawable.set("SEARCH_TEXT")
            searchTypeObserver.set(context.getString(R.string.search_place_location_map))
        }
    }

    fun onSearchPlace(query: String?) {
        // A null query is sent as an empty string.
        val format = query ?: ""
        // A fresh token is made on every call, so each search starts its own autocomplete session.
        val token = AutocompleteSessionToken.newInstance()
        val request =
            FindAutocompletePredictionsRequest.builder()
                .setCountry("PE")
                .setSessionToken(token)
                .setQuery(format)
                .build()
        // On success the whole list is replaced. Each Place keeps the primary text as name and the
        // full text as reference. Location stays (0.0, 0.0) until onSelectedPlace fills it in.
        placesClient.value?.findAutocompletePredictions(request)?.addOnSuccessListener { response ->
            predictions.value = response.autocompletePredictions.map { prediction ->
                PlaceViewObject(
                    place = Place(
                        name = prediction.getPrimaryText(StyleSpan(Typeface.NORMAL)).toString(),
                        location = Location(0.0,0.0),
                        id = prediction.placeId,
                        reference = prediction.getFullText(StyleSpan(Typeface.NORMAL)).toString()
                    ),
                    fullPlaceNameSpan = highlightKeywords(
                        context = context,
                        fullText = prediction.getPrimaryText(StyleSpan(Typeface.NORMAL)).toString(),
                        searchKeywords = arrayOf(query ?: ""),
                        keywordColor = R.font.poppins_semibold,
                        fullTextColor = R.font.poppins
                    )
                )
            }
        }?.addOnFailureListener {
            // Autocomplete failures show a generic NetworkException on errors, while the raw
            // throwable goes to exceptions. postValue lets the listener thread post either value.
            errors.postValue(
                NetworkException()
            )
            exceptions.postValue(it)
        }
    }

    fun onSelectedPlace(searchItem: PlaceViewObject) {
        // LAT_LNG is the field that supplies the coordinates written below.
        val placeFields = arrayListOf(GooglePlace.Field.ID, GooglePlace.Field.NAME, GooglePlace.Field.LAT_LNG, GooglePlace.Field.ADDRESS)
        val request = FetchPlaceRequest.builder(searchItem.place.id, placeFields).build()
        // The location is set on the passed item itself, so the same object in the predictions
        // list gets it too. A missing latLng gives 0.0 for both values.
        placesClient.value?.fetchPlace(request)?.addOnSuccessListener { placeResponse ->
            searchItem.place.location = Location(
                latitude = placeResponse.place.latLng?.latitude ?: 0.0,
                longitude = placeResponse.place.latLng?.longitude ?: 0.0
            )

            // selectedPlace is set only after a successful fetch, so a failure leaves the previous
            // selection unchanged.
            selectedPlace.value = searchItem
        }?.addOnFailureListener {
            // Unlike a search failure, the raw throwable goes to both errors and exceptions.
            errors.postValue(it)
            exceptions.postValue(it)
        }
    }
}
