/*
 * A mutable point with integer coordinates and a rotation that defaults to zero.
 */
package ui.measure.model

data class CoordinatesModel(
    var xPosition: Int,
    var yPosition: Int,
    var rotation: Double = 0.0
)
