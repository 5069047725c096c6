/*
 * Callbacks that a file row can raise, each keyed by adapter position.
 */
package app.refund.documents

interface FileActionListener {

    fun onItemArrowClicked(position: Int)

    fun onItemDeleted(position: Int)

    fun openOptions(position: Int, isDentist: Boolean)
}
