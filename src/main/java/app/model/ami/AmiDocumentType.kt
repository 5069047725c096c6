package app.model.ami

import com.seldetra.entities.DocumentType

/**
 * Represents a Data Class of document type and number
 */
data class AmiDocumentType(val documentType: DocumentType, val documentNumber: String) {
    init {
        // Construction throws IllegalArgumentException unless the number has exactly the type's
        // length.
        require(documentNumber.length == documentType.length)
    }
}
