/*
 * A memberless interface whose only role is to mark implementers with a type.
 */
package app.storage

interface SyncMarker
