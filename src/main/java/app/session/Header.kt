/*
 * Mutable holder for session header values, with nullable fields that default to empty.
 */
package app.session

data class Header(
  var sessionId: String? = "",
  var publicKey: String? = "",
  var suscripcion: Boolean? = null,
  var publicKeySession: String? = ""
)
