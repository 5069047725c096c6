/*
 * Receives the index of a clicked item from ItemClickListener.
 */
package app.inspection.damage

interface ItemClickCallback {

    fun onItemClicked(index: Int)

}
