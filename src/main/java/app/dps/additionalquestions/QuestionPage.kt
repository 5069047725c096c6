/*
 * Mutable page descriptor: number, total pages, display title and a hasPrevious Int.
 */
package app.dps.additionalquestions

data class QuestionPage(var pageNumber: Int, var totalPages: Int, var pageTitle: String, var hasPrevious: Int)
