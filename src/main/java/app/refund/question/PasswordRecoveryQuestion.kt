/*
 * One recovery question with its list of selectable answer options.
 */
package app.refund.question

class PasswordRecoveryQuestion(var question: String, var answers: List<QuestionOption>)
