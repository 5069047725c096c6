package app.ui.marker

/**
 * Marker interface with no members. Implementers are grouped by type alone.
 */
interface Tag {
}
