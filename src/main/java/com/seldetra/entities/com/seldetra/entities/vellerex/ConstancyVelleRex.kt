/*
 * Pairs an optional purchase with a list of strings; the no-argument constructor gives null and an
 * empty list.
 */
package com.seldetra.entities.com.seldetra.entities.vellerex

import java.io.Serializable

class ConstancyVelleRex(var purchase: PurchaseVelleRex?, var considerations: List<String>):
    Serializable {
    constructor(): this(null, mutableListOf())
}
