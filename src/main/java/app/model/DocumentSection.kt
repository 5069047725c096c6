package app.model

import com.seldetra.entities.DocumentInformation

/**
 * Represents a Document Section
 */
class DocumentSection(
    id: Int,
    val descriptionTitle: String,
    val documentsList: List<DocumentInformation>
)
