/*
 * Room data class for a terms entry, keyed by the flow and title together as a composite primary
 * key.
 */
package app.data.model2

import androidx.room.Entity

@Entity(primaryKeys = ["flow", "title"])
data class TermConditionModel(
    val flow: String,
    val title: String,
    val subTitle: String,
    val body: String,
    val isAccepted: Boolean
)
