/*
 * Receives actions from the place list, such as the user picking a place.
 */
package app.ui.searchplace

interface PlaceSelectionListener {

    fun onPlaceSelected(action: PlaceAction)

}
