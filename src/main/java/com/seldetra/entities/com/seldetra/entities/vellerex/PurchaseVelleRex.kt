package com.seldetra.entities.com.seldetra.entities.vellerex

import java.io.Serializable

/**
 * Must stay Serializable because ConstancyVelleRex holds it in a Serializable field.
 */
data class PurchaseVelleRex(
    var product: String,
    var codeProduct: String,
    var plate: String,
    var email: String
) : Serializable
