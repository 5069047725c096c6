/*
 * Closed set of four singleton states, so a when expression over them can be exhaustive without an
 * else branch.
 */
package app.family.member

sealed class FamilySelectionState {
    object Loading : FamilySelectionState()
    object Empty : FamilySelectionState()
    object Error : FamilySelectionState()
    object Success : FamilySelectionState()
}
