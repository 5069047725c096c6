/*
 * Pairs a Place with the prebuilt styled text for its full name.
 */
package app.ui.viewobject

import android.text.SpannableStringBuilder
import com.seldetra.entities.Place

data class PlaceViewObject(
    var place: Place,
    var fullPlaceNameSpan: SpannableStringBuilder
)
