/*
 * Immutable session payment request fields; amount is the only nullable one.
 */
package app.session

data class SessionPayment(
  val rol: String,
  val ip: String,
  val email: String,
  val clientApplicationId: String,
  val amount: String?,
  val currency: String,
  val operation: String
)
