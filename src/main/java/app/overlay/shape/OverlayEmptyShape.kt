/*
 * Singleton OverlayShape variant with no data, so every reference shares one instance.
 */
package app.overlay.shape

object OverlayEmptyShape : OverlayShape()
