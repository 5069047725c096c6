/*
 * Holds quote data for a SOAT plan. Every field is read-only except soatRenewed, which defaults to
 * true.
 */
package com.seldetra.entities

import java.io.Serializable
import java.util.Date

data class SoatQuote(
    val id: String,
    val planId: String,
    val expirationDate: Date,
    val price: Float,
    val sessionId: String,
    val publicKey: String,
    var soatRenewed: Boolean = true
) : Serializable
