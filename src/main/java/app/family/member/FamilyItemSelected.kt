/*
 * Mutable holder of list selection state. Both positions start at -1, below any valid list index,
 * and loading starts false.
 */
package app.family.member

data class FamilyItemSelected(
    var isLoading: Boolean = false,
    var previousPosition: Int = -1,
    var position: Int = -1
)
