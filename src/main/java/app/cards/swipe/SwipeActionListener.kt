package app.cards.swipe

/**
 * Receives the adapter position of the row whose swipe button was tapped.
 */
interface SwipeActionListener {
    fun onActionSelected(position: Int)
}
