/*
 * A serializable account type that holds a display name and a code.
 */
package com.seldetra.entities

import java.io.Serializable
import java.util.Locale

class AccountType(index: Int, var name: String, var accountTypeCode: String) : Serializable {
    override fun toString(): String {
        // "SAVINGS PLAN" becomes "Savings plan".
        return name.lowercase().replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
    }
}
