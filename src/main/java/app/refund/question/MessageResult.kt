/*
 * Pairs a message text with a success flag, both reassignable.
 */
package app.refund.question

class MessageResult(var message: String, var success: Boolean)
