/*
 * Holds one card's display fields; id defaults to a fresh random UUID string.
 */
package app.cards.model

import java.util.UUID

data class CardProcessModel(
    val title: String,
    val description: String,
    val actionName: String,
    val imageUrl: String,
    val service: String,
    val id: String = UUID.randomUUID().toString()
)
