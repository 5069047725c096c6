/*
 * Serializable image entry holding a display name and an address.
 */
package com.seldetra.entities.sinister

import java.io.Serializable

class SinisterRepairImage(documentCode: String, var name: String, var url: String) : Serializable
