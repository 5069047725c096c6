/*
 * Holds one step's texts, image links and tutorial details as an immutable value.
 */
package app.model

/**
 * As a data class, equality, hashing and copy use all ten string fields.
 */
data class StepItem(val id: String, val description: String, val imageUrl: String,
                    val name: String,val photoName: String, val photoDescription: String,val guidePhoto: String,
                    val tutorialTitle: String, val tutorialDescription: String,val tutorialImageUrl: String)
