package ui.measure.model

/**
 * Fields are var, so equals and hashCode change after mutation. Avoid using it as a hash key.
 */
data class LineCoordinateModel(
    var x: Int,
    var y: Int,
    var rotation: Double = 0.0
)
