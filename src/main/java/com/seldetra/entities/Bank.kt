/*
 * Serializable bank whose toString shows only its name.
 */
package com.seldetra.entities

import java.io.Serializable

class Bank(
	var name: String, var id: Int, var bankCode: String
) : Serializable {

	override fun toString(): String {
		return name
	}
}
