/*
 * A line segment with start and end points and a mutable number label.
 */
package ui.measure.model

data class LineModel(
    val lineStartCoordinates: CoordinatesModel,
    val lineEndCoordinates: CoordinatesModel,
    var number: String,
)
