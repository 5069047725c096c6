/*
 * Serializable pair of session id and public key; both default to empty text.
 */
package com.seldetra.entities

import java.io.Serializable

class PaymentSession(val sessionId: String = "",
                          val publicKey: String = "") : Serializable
