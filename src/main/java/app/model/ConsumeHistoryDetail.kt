/*
 * Immutable record pairing a date, text and image with map points and start and end addresses.
 */
package app.model

import java.util.Date

data class ConsumeHistoryDetail(
    val date: Date,
    val description: String,
    val imageUrl: String,
    val mapPoints: List<PointPlace>,
    val startRoute: ConsumedAddress,
    val endRoute: ConsumedAddress
)
