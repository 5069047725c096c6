/*
 * An answer option; id is taken but not stored, and selection is mutable.
 */
package app.refund.question

class QuestionOption(id: String, var group: String, var name: String, var imgUrl: String, var selected: Boolean)
