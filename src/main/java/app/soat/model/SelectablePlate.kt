/*
 * Plate data whose mutable isSelected flag takes part in equals and hashCode.
 */
package app.soat.model

data class SelectablePlate(
    val description: String,
    val plateNumber: String,
    val policeNumber: String,
    var isSelected: Boolean = false
)
