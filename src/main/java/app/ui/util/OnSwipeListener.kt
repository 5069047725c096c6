/*
 * Callback for horizontal swipes, with one method for each direction.
 */
package app.ui.util

interface OnSwipeListener{
    fun onSwipeRight()
    fun onSwipeLeft()
}
