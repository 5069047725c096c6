/*
 * Sealed base for overlay shapes, so a when over its subtypes can be exhaustive.
 */
package app.overlay.shape

sealed class OverlayShape
