/*
 * Immutable map point: a location, an optional description and a time string.
 */
package app.model

import com.seldetra.entities.Location

data class PointPlace(
    val location: Location,
    val description: String?,
    val time: String
)
