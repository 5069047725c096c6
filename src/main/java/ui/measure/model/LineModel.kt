package ui.measure.model

/**
 * Equality and hashCode include the mutable number and both coordinate models.
 */
data class LineModel(
    val lineStartCoordinatesModel: LineCoordinateModel,
    val lineEndCoordinatesModel: LineCoordinateModel,
    var number: String,
)
