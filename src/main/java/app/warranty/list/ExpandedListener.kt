/*
 * Callback receiving the adapter position of a row the user expanded.
 */
package app.warranty.list

interface ExpandedListener {

    fun onExpanded(position: Int)
}
