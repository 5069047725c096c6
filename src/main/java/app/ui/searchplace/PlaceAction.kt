/*
 * Actions that the place list can report. The only action is a chosen place, which is compared and
 * hashed by its place value in the way a data class would be.
 */
package app.ui.searchplace

import app.ui.viewobject.PlaceViewObject

sealed class PlaceAction {
    class OnSelectedPlace(val place: PlaceViewObject) : PlaceAction() {
        override fun equals(other: Any?): Boolean {
            // Two actions are equal when they wrap equal places. hashCode below has to stay
            // consistent with PlaceViewObject's own equality.
            return this === other || (other is OnSelectedPlace && place == other.place)
        }

        override fun hashCode(): Int {
            return place?.hashCode() ?: 0
        }

        override fun toString(): String {
            return "OnSelectedPlace(place=" + place + ")"
        }
    }
}
