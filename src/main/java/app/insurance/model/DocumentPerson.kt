/*
 * Pairs a document type and number with an integer idBond, immutably.
 */
package app.insurance.model

import com.seldetra.entities.DocumentType

data class DocumentPerson(
    val documentType:DocumentType,
    val documentNumber:String,
    val idBond:Int
)
