// Stand-in for the Google Places SDK's model classes Place, AutocompleteSessionToken and
// AutocompletePrediction (served only at 6.x, which dropped what the code calls).
package com.google.android.libraries.places.api.model

import android.text.SpannableString
import android.text.Spanned
import android.text.style.CharacterStyle
import com.google.android.gms.maps.model.LatLng
import java.util.UUID

class Place(val id: String, val name: String, val address: String, val latLng: LatLng?, val country: String) {
    enum class Field { ID, NAME, LAT_LNG, ADDRESS }
}

class AutocompleteSessionToken private constructor(private val id: String) {
    companion object {
        @JvmStatic
        fun newInstance() = AutocompleteSessionToken(UUID.randomUUID().toString())
    }
}

class AutocompletePrediction(private val place: Place, private val query: String) {
    val placeId: String get() = place.id

    // the name, with the style on the part that matches the query
    fun getPrimaryText(matchStyle: CharacterStyle?): SpannableString = styled(place.name, matchStyle)

    fun getFullText(matchStyle: CharacterStyle?): SpannableString = styled("${place.name}, ${place.address}", matchStyle)

    private fun styled(text: String, matchStyle: CharacterStyle?): SpannableString {
        val spannable = SpannableString(text)
        val start = text.indexOf(query, ignoreCase = true)
        if (matchStyle != null && query.isNotEmpty() && start >= 0) {
            spannable.setSpan(CharacterStyle.wrap(matchStyle), start, start + query.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }
}
