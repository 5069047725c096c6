/*
 * Exposes only descriptionMatrix, urlDownload and titlesList as read-only properties, and does not
 * store the other constructor arguments.
 */
package app.model

class MatrixDownload(
    number: Int,
    number1: Int,
    descriptionCoverage: String,
    number2: Int,
    descriptionProduct: String,
    number3: Int,
    descriptionPlace: String,
    number4: Int,
    descriptionTreatment: String,
    number5: Int,
    descriptionMatrix: String,
    path: String,
    urlDownload: String,
    titlesList: MutableList<DocumentSection>
){
    val descriptionMatrix: String = descriptionMatrix
    val urlDownload: String = urlDownload
    /**
     * The list is assigned without copying, so the caller's changes to it show here.
     */
    val titlesList: MutableList<DocumentSection> = titlesList
}
